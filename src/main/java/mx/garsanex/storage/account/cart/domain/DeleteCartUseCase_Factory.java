/*
 * Supplies DeleteCartUseCase objects to Dagger, each built around the CartRepository that the
 * provider returns at the moment get is called.
 */
package mx.garsanex.storage.account.cart.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.cart.data.CartRepository;

public final class DeleteCartUseCase_Factory implements Factory<DeleteCartUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public DeleteCartUseCase_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public DeleteCartUseCase get() {
    // Makes a fresh use case per call, and whether the repository is shared depends on the
    // provider's own scope.
    return newInstance(cartRepositoryProvider.get());
  }

  public static DeleteCartUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new DeleteCartUseCase_Factory(cartRepositoryProvider);
  }

  public static DeleteCartUseCase newInstance(CartRepository cartRepository) {
    return new DeleteCartUseCase(cartRepository);
  }
}
