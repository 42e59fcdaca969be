/*
 * Provides the clear-cart use case: the injector calls get() on the single factory from create(),
 * and get() defers to provideClearCartUseCase().
 */
package mx.garsanex.android.di.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.mobile.features.shopping.cart.domain.IClearCartUseCase;

public final class CartModule_ProvideClearCartUseCaseFactory implements Factory<IClearCartUseCase> {
  @Override
  public IClearCartUseCase get() {
    return provideClearCartUseCase();
  }

  public static CartModule_ProvideClearCartUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IClearCartUseCase provideClearCartUseCase() {
    // checkNotNullFromProvides throws if the module method hands back null instead of a use case.
    return Preconditions.checkNotNullFromProvides(CartModule.INSTANCE.provideClearCartUseCase());
  }

  private static final class InstanceHolder {
    private static final CartModule_ProvideClearCartUseCaseFactory INSTANCE = new CartModule_ProvideClearCartUseCaseFactory();
  }
}
