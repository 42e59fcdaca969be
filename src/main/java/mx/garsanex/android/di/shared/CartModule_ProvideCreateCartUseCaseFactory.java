/*
 * Factory for the create-cart use case, reached through create() and get(), both ending in
 * CartModule.INSTANCE.provideCreateCartUseCase() with a null check.
 */
package mx.garsanex.android.di.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.mobile.features.shopping.cart.domain.ICreateCartUseCase;

public final class CartModule_ProvideCreateCartUseCaseFactory implements Factory<ICreateCartUseCase> {
  @Override
  public ICreateCartUseCase get() {
    return provideCreateCartUseCase();
  }

  public static CartModule_ProvideCreateCartUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ICreateCartUseCase provideCreateCartUseCase() {
    return Preconditions.checkNotNullFromProvides(CartModule.INSTANCE.provideCreateCartUseCase());
  }

  /**
   * The nested holder delays building the factory until create() first reads INSTANCE, and class
   * initialization makes that safe across threads.
   */
  private static final class InstanceHolder {
    private static final CartModule_ProvideCreateCartUseCaseFactory INSTANCE = new CartModule_ProvideCreateCartUseCaseFactory();
  }
}
