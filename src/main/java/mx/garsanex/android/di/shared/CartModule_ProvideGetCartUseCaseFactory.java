/*
 * Factory for the get-cart use case: create() returns the shared instance, and get() delegates to
 * CartModule.INSTANCE and rejects null.
 */
package mx.garsanex.android.di.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.mobile.features.shopping.cart.domain.IGetCartUseCase;

public final class CartModule_ProvideGetCartUseCaseFactory implements Factory<IGetCartUseCase> {
  @Override
  public IGetCartUseCase get() {
    return provideGetCartUseCase();
  }

  public static CartModule_ProvideGetCartUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IGetCartUseCase provideGetCartUseCase() {
    return Preconditions.checkNotNullFromProvides(CartModule.INSTANCE.provideGetCartUseCase());
  }

  /**
   * The holder class initializes on the first create() call, which gives one factory per class
   * loader without explicit locking.
   */
  private static final class InstanceHolder {
    private static final CartModule_ProvideGetCartUseCaseFactory INSTANCE = new CartModule_ProvideGetCartUseCaseFactory();
  }
}
