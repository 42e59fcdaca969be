/*
 * Hands out the add-cart-item use case through a Factory whose get() forwards to the static
 * method, which calls CartModule.INSTANCE and throws if that returns null.
 */
package mx.garsanex.android.di.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.mobile.features.shopping.cart.domain.IAddCartItemUseCase;

public final class CartModule_ProvideAddCartItemUseCaseFactory implements Factory<IAddCartItemUseCase> {
  @Override
  public IAddCartItemUseCase get() {
    return provideAddCartItemUseCase();
  }

  public static CartModule_ProvideAddCartItemUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IAddCartItemUseCase provideAddCartItemUseCase() {
    return Preconditions.checkNotNullFromProvides(CartModule.INSTANCE.provideAddCartItemUseCase());
  }

  /**
   * Lazy holder: the JVM creates INSTANCE once, thread-safely, the first time create() touches
   * this class.
   */
  private static final class InstanceHolder {
    private static final CartModule_ProvideAddCartItemUseCaseFactory INSTANCE = new CartModule_ProvideAddCartItemUseCaseFactory();
  }
}
