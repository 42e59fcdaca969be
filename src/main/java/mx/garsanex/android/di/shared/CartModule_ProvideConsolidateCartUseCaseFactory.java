/*
 * Connects the consolidate-cart use case to the injector; the factory object holds no state, and
 * each get() asks CartModule.INSTANCE afresh through the static provider method.
 */
package mx.garsanex.android.di.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.mobile.features.shopping.cart.domain.IConsolidateCartUseCase;

public final class CartModule_ProvideConsolidateCartUseCaseFactory implements Factory<IConsolidateCartUseCase> {
  @Override
  public IConsolidateCartUseCase get() {
    return provideConsolidateCartUseCase();
  }

  public static CartModule_ProvideConsolidateCartUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Callable without a factory instance; it fails with an exception rather than returning null.
   */
  public static IConsolidateCartUseCase provideConsolidateCartUseCase() {
    return Preconditions.checkNotNullFromProvides(CartModule.INSTANCE.provideConsolidateCartUseCase());
  }

  private static final class InstanceHolder {
    private static final CartModule_ProvideConsolidateCartUseCaseFactory INSTANCE = new CartModule_ProvideConsolidateCartUseCaseFactory();
  }
}
