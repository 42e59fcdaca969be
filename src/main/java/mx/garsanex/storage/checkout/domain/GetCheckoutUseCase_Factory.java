/*
 * Builds GetCheckoutUseCase objects through Dagger's Factory interface from four repository
 * providers: user, cart, checkout and location address. The providers are kept as fields and
 * resolved only when get() runs. get() then forwards the four repositories to newInstance, which
 * calls the use case constructor. As a result, every get() creates a new use case, and any sharing
 * of repositories comes from the providers themselves.
 */
package mx.garsanex.storage.checkout.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.cart.data.CartRepository;
import mx.garsanex.storage.account.location.data.LocationAddressRepository;
import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.checkout.data.CheckoutRepository;

public final class GetCheckoutUseCase_Factory implements Factory<GetCheckoutUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  /**
   * The only dependency this factory adds beyond the three used by the other checkout use cases
   * here.
   */
  private final Provider<LocationAddressRepository> locationAddressRepositoryProvider;

  public GetCheckoutUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<LocationAddressRepository> locationAddressRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.locationAddressRepositoryProvider = locationAddressRepositoryProvider;
  }

  @Override
  public GetCheckoutUseCase get() {
    // Providers resolve left to right, in the order user, cart, checkout, then location address. A
    // failure in an earlier provider stops the later ones from being asked.
    return newInstance(userRepositoryProvider.get(), cartRepositoryProvider.get(), checkoutRepositoryProvider.get(), locationAddressRepositoryProvider.get());
  }

  public static GetCheckoutUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<LocationAddressRepository> locationAddressRepositoryProvider) {
    // Parameters are positional, so the four providers must be passed in constructor order.
    return new GetCheckoutUseCase_Factory(userRepositoryProvider, cartRepositoryProvider, checkoutRepositoryProvider, locationAddressRepositoryProvider);
  }

  /**
   * Argument order must stay aligned with GetCheckoutUseCase's constructor. Swapping two
   * repository parameters would not compile, but adding or reordering one requires matching
   * changes in get() and create().
   */
  public static GetCheckoutUseCase newInstance(UserRepository userRepository,
      CartRepository cartRepository, CheckoutRepository checkoutRepository,
      LocationAddressRepository locationAddressRepository) {
    return new GetCheckoutUseCase(userRepository, cartRepository, checkoutRepository, locationAddressRepository);
  }
}
