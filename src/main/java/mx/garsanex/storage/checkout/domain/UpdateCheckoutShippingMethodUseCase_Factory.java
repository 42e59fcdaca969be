/*
 * Builds UpdateCheckoutShippingMethodUseCase objects through Dagger's Factory interface. It stores
 * providers for the user, cart and checkout repositories and resolves them only inside get().
 * get() hands the resolved repositories to newInstance, which calls the use case constructor, so
 * each call produces a separate use case. Whether the repositories behind it are shared or fresh
 * is decided by the providers, not by this factory.
 */
package mx.garsanex.storage.checkout.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.cart.data.CartRepository;
import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.checkout.data.CheckoutRepository;

public final class UpdateCheckoutShippingMethodUseCase_Factory implements Factory<UpdateCheckoutShippingMethodUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  public UpdateCheckoutShippingMethodUseCase_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public UpdateCheckoutShippingMethodUseCase get() {
    // Resolves user, cart and checkout providers in that order because Java evaluates arguments
    // left to right. If one throws, the remaining providers are not queried and no use case is
    // returned.
    return newInstance(userRepositoryProvider.get(), cartRepositoryProvider.get(), checkoutRepositoryProvider.get());
  }

  public static UpdateCheckoutShippingMethodUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    // Equivalent to calling the constructor directly. Providers are passed through unchanged in
    // user, cart, checkout order.
    return new UpdateCheckoutShippingMethodUseCase_Factory(userRepositoryProvider, cartRepositoryProvider, checkoutRepositoryProvider);
  }

  /**
   * Direct path used by get() and by callers that already hold repositories. Its parameter order
   * mirrors the use case constructor and must be updated together with it.
   */
  public static UpdateCheckoutShippingMethodUseCase newInstance(
      UserRepository userRepository, CartRepository cartRepository,
      CheckoutRepository checkoutRepository) {
    return new UpdateCheckoutShippingMethodUseCase(userRepository, cartRepository, checkoutRepository);
  }
}
