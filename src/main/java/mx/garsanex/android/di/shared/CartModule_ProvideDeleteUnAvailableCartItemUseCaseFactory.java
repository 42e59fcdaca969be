/*
 * Makes the IDeleteUnavailableCartItemUseCase injectable: the single factory from create() answers
 * get() by calling provideDeleteUnAvailableCartItemUseCase() on CartModule.INSTANCE and
 * null-checking the result.
 */
package mx.garsanex.android.di.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.mobile.features.shopping.cart.domain.IDeleteUnavailableCartItemUseCase;

public final class CartModule_ProvideDeleteUnAvailableCartItemUseCaseFactory implements Factory<IDeleteUnavailableCartItemUseCase> {
  @Override
  public IDeleteUnavailableCartItemUseCase get() {
    return provideDeleteUnAvailableCartItemUseCase();
  }

  /**
   * Returns the holder's INSTANCE, so repeated calls hand back one object; because the factory has
   * no fields, sharing it carries no state between callers.
   */
  public static CartModule_ProvideDeleteUnAvailableCartItemUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IDeleteUnavailableCartItemUseCase provideDeleteUnAvailableCartItemUseCase() {
    return Preconditions.checkNotNullFromProvides(CartModule.INSTANCE.provideDeleteUnAvailableCartItemUseCase());
  }

  private static final class InstanceHolder {
    private static final CartModule_ProvideDeleteUnAvailableCartItemUseCaseFactory INSTANCE = new CartModule_ProvideDeleteUnAvailableCartItemUseCaseFactory();
  }
}
