/*
 * Wraps CartModule.INSTANCE.provideCartRepository() as a Factory for the cart repository; get()
 * keeps no copy, so whatever the module returns on each call is passed through after a null check.
 */
package mx.garsanex.android.di.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.mobile.features.shopping.cart.data.ICartRepository;

public final class CartModule_ProvideCartRepositoryFactory implements Factory<ICartRepository> {
  @Override
  public ICartRepository get() {
    return provideCartRepository();
  }

  /**
   * The factory has no fields, so this one shared object serves every caller.
   */
  public static CartModule_ProvideCartRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ICartRepository provideCartRepository() {
    return Preconditions.checkNotNullFromProvides(CartModule.INSTANCE.provideCartRepository());
  }

  private static final class InstanceHolder {
    private static final CartModule_ProvideCartRepositoryFactory INSTANCE = new CartModule_ProvideCartRepositoryFactory();
  }
}
