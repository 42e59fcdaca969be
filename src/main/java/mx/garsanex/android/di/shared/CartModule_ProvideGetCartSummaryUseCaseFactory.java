/*
 * Feeds the cart-summary use case to the injector through a stateless Factory whose get() and
 * static provider method both end in CartModule.INSTANCE.provideGetCartSummaryUseCase().
 */
package mx.garsanex.android.di.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.mobile.features.shopping.cart.domain.IGetCartSummaryUseCase;

public final class CartModule_ProvideGetCartSummaryUseCaseFactory implements Factory<IGetCartSummaryUseCase> {
  @Override
  public IGetCartSummaryUseCase get() {
    return provideGetCartSummaryUseCase();
  }

  public static CartModule_ProvideGetCartSummaryUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IGetCartSummaryUseCase provideGetCartSummaryUseCase() {
    // Whether callers share one summary use case depends on the module method; this line adds only
    // the non-null check.
    return Preconditions.checkNotNullFromProvides(CartModule.INSTANCE.provideGetCartSummaryUseCase());
  }

  private static final class InstanceHolder {
    private static final CartModule_ProvideGetCartSummaryUseCaseFactory INSTANCE = new CartModule_ProvideGetCartSummaryUseCaseFactory();
  }
}
