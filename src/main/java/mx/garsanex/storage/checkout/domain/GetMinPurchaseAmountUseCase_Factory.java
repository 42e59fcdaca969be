/*
 * Builds GetMinPurchaseAmountUseCase objects for dependency injection from three providers, for
 * UserRepository, CheckoutRepository and LocationAddressRepository. Calling get() draws one value
 * from each provider and hands them to newInstance, which calls the use case constructor. Nothing
 * is cached, so each get() returns a new object. The static create and newInstance let callers
 * either wrap providers or pass ready repositories directly.
 */
package mx.garsanex.storage.checkout.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.location.data.LocationAddressRepository;
import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.checkout.data.CheckoutRepository;

public final class GetMinPurchaseAmountUseCase_Factory implements Factory<GetMinPurchaseAmountUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<LocationAddressRepository> locationAddressRepositoryProvider;

  public GetMinPurchaseAmountUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<LocationAddressRepository> locationAddressRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.locationAddressRepositoryProvider = locationAddressRepositoryProvider;
  }

  @Override
  public GetMinPurchaseAmountUseCase get() {
    // The three providers are read in the same order as the use case constructor takes its
    // arguments, so a change to that constructor's parameters means changing this call and
    // newInstance together.
    return newInstance(userRepositoryProvider.get(), checkoutRepositoryProvider.get(), locationAddressRepositoryProvider.get());
  }

  public static GetMinPurchaseAmountUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<LocationAddressRepository> locationAddressRepositoryProvider) {
    return new GetMinPurchaseAmountUseCase_Factory(userRepositoryProvider, checkoutRepositoryProvider, locationAddressRepositoryProvider);
  }

  public static GetMinPurchaseAmountUseCase newInstance(UserRepository userRepository,
      CheckoutRepository checkoutRepository, LocationAddressRepository locationAddressRepository) {
    return new GetMinPurchaseAmountUseCase(userRepository, checkoutRepository, locationAddressRepository);
  }
}
