package mx.garsanex.storage.account.cart.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.cart.data.CartRepository;

/**
 * Builds DeleteProductsUseCase from a CartRepository. It calls the constructor directly, so unlike
 * the module factories it has no null check.
 */
public final class DeleteProductsUseCase_Factory implements Factory<DeleteProductsUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public DeleteProductsUseCase_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public DeleteProductsUseCase get() {
    return newInstance(cartRepositoryProvider.get());
  }

  public static DeleteProductsUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new DeleteProductsUseCase_Factory(cartRepositoryProvider);
  }

  public static DeleteProductsUseCase newInstance(CartRepository cartRepository) {
    return new DeleteProductsUseCase(cartRepository);
  }
}
