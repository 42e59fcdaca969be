/*
 * Gives Dagger UpdateCartUseCase objects: get resolves the injected CartRepository provider and
 * hands the result to newInstance, which calls the constructor.
 */
package mx.garsanex.storage.account.cart.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.cart.data.CartRepository;

public final class UpdateCartUseCase_Factory implements Factory<UpdateCartUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public UpdateCartUseCase_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public UpdateCartUseCase get() {
    return newInstance(cartRepositoryProvider.get());
  }

  public static UpdateCartUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new UpdateCartUseCase_Factory(cartRepositoryProvider);
  }

  /**
   * Static and free of providers, so a caller that already holds a CartRepository can build the
   * use case directly.
   */
  public static UpdateCartUseCase newInstance(CartRepository cartRepository) {
    return new UpdateCartUseCase(cartRepository);
  }
}
