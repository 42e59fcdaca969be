/*
 * Dagger factory that builds a CheckoutCompleteUseCase from four repositories, user, cart,
 * checkout and location address, each held behind its own provider. create() stores the providers.
 * get() resolves all four in that order and forwards them to newInstance, which calls the
 * constructor directly. The fields, the constructor, create() and newInstance all keep the same
 * order, which matches the use case's constructor.
 */
package mx.garsanex.storage.checkout.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.cart.data.CartRepository;
import mx.garsanex.storage.account.location.data.LocationAddressRepository;
import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.checkout.data.CheckoutRepository;

public final class CheckoutCompleteUseCase_Factory implements Factory<CheckoutCompleteUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<LocationAddressRepository> locationAddressRepositoryProvider;

  /**
   * None of the four providers is called here, so building the factory resolves no repository.
   */
  public CheckoutCompleteUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<LocationAddressRepository> locationAddressRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.locationAddressRepositoryProvider = locationAddressRepositoryProvider;
  }

  @Override
  public CheckoutCompleteUseCase get() {
    // The providers are resolved left to right on every call. If one of them throws, for example
    // the cart provider, the providers after it are never asked.
    return newInstance(userRepositoryProvider.get(), cartRepositoryProvider.get(), checkoutRepositoryProvider.get(), locationAddressRepositoryProvider.get());
  }

  public static CheckoutCompleteUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<LocationAddressRepository> locationAddressRepositoryProvider) {
    return new CheckoutCompleteUseCase_Factory(userRepositoryProvider, cartRepositoryProvider, checkoutRepositoryProvider, locationAddressRepositoryProvider);
  }

  public static CheckoutCompleteUseCase newInstance(UserRepository userRepository, CartRepository cartRepository, CheckoutRepository checkoutRepository, LocationAddressRepository locationAddressRepository) {
    // Direct construction, so the result cannot be null and needs no precondition check.
    return new CheckoutCompleteUseCase(userRepository, cartRepository, checkoutRepository, locationAddressRepository);
  }
}
