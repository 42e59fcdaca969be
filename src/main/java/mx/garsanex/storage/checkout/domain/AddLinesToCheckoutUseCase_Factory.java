/*
 * Dagger factory for AddLinesToCheckoutUseCase. It resolves a UserRepository, a CheckoutRepository
 * and a LocationAddressRepository from providers and passes them to the use case's constructor
 * through newInstance. Unlike the module factories, it does no null check on the result, because a
 * constructor call cannot return null.
 */
package mx.garsanex.storage.checkout.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.location.data.LocationAddressRepository;
import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.checkout.data.CheckoutRepository;

public final class AddLinesToCheckoutUseCase_Factory implements Factory<AddLinesToCheckoutUseCase> {
  /**
   * All three repositories are held as providers, so none is obtained before get() runs.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<LocationAddressRepository> locationAddressRepositoryProvider;

  public AddLinesToCheckoutUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<LocationAddressRepository> locationAddressRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.locationAddressRepositoryProvider = locationAddressRepositoryProvider;
  }

  @Override
  public AddLinesToCheckoutUseCase get() {
    // Arguments are resolved in constructor order, user, then checkout, then location, and each
    // get() builds a new use case.
    return newInstance(userRepositoryProvider.get(), checkoutRepositoryProvider.get(), locationAddressRepositoryProvider.get());
  }

  public static AddLinesToCheckoutUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<LocationAddressRepository> locationAddressRepositoryProvider) {
    return new AddLinesToCheckoutUseCase_Factory(userRepositoryProvider, checkoutRepositoryProvider, locationAddressRepositoryProvider);
  }

  /**
   * Can also be called directly with repositories already at hand, bypassing the providers.
   */
  public static AddLinesToCheckoutUseCase newInstance(UserRepository userRepository, CheckoutRepository checkoutRepository, LocationAddressRepository locationAddressRepository) {
    return new AddLinesToCheckoutUseCase(userRepository, checkoutRepository, locationAddressRepository);
  }
}
