/*
 * Builds AddCheckoutNoteUseCase objects through Dagger's Factory interface from three repository
 * providers: user, cart and checkout. Providers are stored at construction and resolved only
 * inside get(), which hands the three repositories to newInstance. Each get() therefore creates a
 * new use case, while whether the repositories are shared depends on what the providers return.
 */
package mx.garsanex.storage.checkout.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.cart.data.CartRepository;
import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.checkout.data.CheckoutRepository;

public final class AddCheckoutNoteUseCase_Factory implements Factory<AddCheckoutNoteUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  public AddCheckoutNoteUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public AddCheckoutNoteUseCase get() {
    // Java evaluates arguments left to right, so the user, cart and checkout providers are queried
    // in that order. If any of them throws, no use case is built.
    return newInstance(userRepositoryProvider.get(), cartRepositoryProvider.get(), checkoutRepositoryProvider.get());
  }

  public static AddCheckoutNoteUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    // Argument order must match the constructor's parameters, since all three are plain Provider
    // types that differ only in their type argument.
    return new AddCheckoutNoteUseCase_Factory(userRepositoryProvider, cartRepositoryProvider, checkoutRepositoryProvider);
  }

  /**
   * Passes the repositories positionally. Keep this order in step with AddCheckoutNoteUseCase's
   * constructor when either changes.
   */
  public static AddCheckoutNoteUseCase newInstance(UserRepository userRepository,
      CartRepository cartRepository, CheckoutRepository checkoutRepository) {
    return new AddCheckoutNoteUseCase(userRepository, cartRepository, checkoutRepository);
  }
}
