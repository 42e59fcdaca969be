/*
 * Supplies CartUpdatedViewModel objects from one shared, stateless factory, and each get call
 * builds a new view model with the no-argument constructor.
 */
package mx.garsanex.android.cart;

import dagger.internal.Factory;

public final class CartUpdatedViewModel_Factory implements Factory<CartUpdatedViewModel> {
  @Override
  public CartUpdatedViewModel get() {
    return newInstance();
  }

  public static CartUpdatedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CartUpdatedViewModel newInstance() {
    return new CartUpdatedViewModel();
  }

  /**
   * The JVM loads this holder on first access to INSTANCE, so the factory is created once and its
   * initialization is thread-safe.
   */
  private static final class InstanceHolder {
    private static final CartUpdatedViewModel_Factory INSTANCE = new CartUpdatedViewModel_Factory();
  }
}
