/*
 * Delivers the update-cart-item use case through a Factory; nothing is cached here, so each get()
 * reaches CartModule.INSTANCE.provideUpdateCartItemUseCase() again and passes its result through a
 * null check.
 */
package mx.garsanex.android.di.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.mobile.features.shopping.cart.domain.IUpdateCartItemUseCase;

public final class CartModule_ProvideUpdateCartItemUseCaseFactory implements Factory<IUpdateCartItemUseCase> {
  @Override
  public IUpdateCartItemUseCase get() {
    return provideUpdateCartItemUseCase();
  }

  public static CartModule_ProvideUpdateCartItemUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IUpdateCartItemUseCase provideUpdateCartItemUseCase() {
    // Static entry point that get() also uses; an exception replaces any null the module returns.
    return Preconditions.checkNotNullFromProvides(CartModule.INSTANCE.provideUpdateCartItemUseCase());
  }

  private static final class InstanceHolder {
    private static final CartModule_ProvideUpdateCartItemUseCaseFactory INSTANCE = new CartModule_ProvideUpdateCartItemUseCaseFactory();
  }
}
