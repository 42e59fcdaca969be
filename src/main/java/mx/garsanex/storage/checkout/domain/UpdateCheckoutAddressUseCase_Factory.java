/*
 * Builds UpdateCheckoutAddressUseCase objects through Dagger's Factory interface. The factory
 * holds providers for the user, cart and checkout repositories. get() resolves all three on every
 * call and passes them to newInstance, which constructs the use case, so each call returns a new
 * object. The constructor and create() only store the providers and resolve nothing until get() is
 * called.
 */
package mx.garsanex.storage.checkout.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.cart.data.CartRepository;
import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.checkout.data.CheckoutRepository;

public final class UpdateCheckoutAddressUseCase_Factory implements Factory<UpdateCheckoutAddressUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  public UpdateCheckoutAddressUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public UpdateCheckoutAddressUseCase get() {
    // Arguments are evaluated left to right, so the user provider is asked first and the checkout
    // provider last. An exception from any of them aborts construction.
    return newInstance(userRepositoryProvider.get(), cartRepositoryProvider.get(), checkoutRepositoryProvider.get());
  }

  public static UpdateCheckoutAddressUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    // Keeps the same parameter order as the constructor: user, cart, checkout.
    return new UpdateCheckoutAddressUseCase_Factory(userRepositoryProvider, cartRepositoryProvider, checkoutRepositoryProvider);
  }

  /**
   * Lets callers with existing repositories build the use case without providers. The order must
   * match the use case constructor.
   */
  public static UpdateCheckoutAddressUseCase newInstance(UserRepository userRepository,
      CartRepository cartRepository, CheckoutRepository checkoutRepository) {
    return new UpdateCheckoutAddressUseCase(userRepository, cartRepository, checkoutRepository);
  }
}
