/*
 * Exposes the delete-cart-item use case as a Factory: create() gives the one shared factory, and
 * get() forwards to the static method that calls CartModule.INSTANCE.
 */
package mx.garsanex.android.di.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.mobile.features.shopping.cart.domain.IDeleteCartItemUseCase;

public final class CartModule_ProvideDeleteCartItemUseCaseFactory implements Factory<IDeleteCartItemUseCase> {
  @Override
  public IDeleteCartItemUseCase get() {
    return provideDeleteCartItemUseCase();
  }

  public static CartModule_ProvideDeleteCartItemUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IDeleteCartItemUseCase provideDeleteCartItemUseCase() {
    // A null from the module method raises an exception here, so callers of get() never receive
    // null.
    return Preconditions.checkNotNullFromProvides(CartModule.INSTANCE.provideDeleteCartItemUseCase());
  }

  private static final class InstanceHolder {
    private static final CartModule_ProvideDeleteCartItemUseCaseFactory INSTANCE = new CartModule_ProvideDeleteCartItemUseCaseFactory();
  }
}
