/*
 * Supplies CardComponentStateProvider instances to Dagger through a shared factory that needs no
 * dependencies; get and newInstance each build a fresh object, while create returns the one cached
 * factory.
 */
package mx.garsanex.shopping.payment.provider.adyen;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardComponentStateProvider_Factory implements Factory<CardComponentStateProvider> {
  @Override
  public CardComponentStateProvider get() {
    return newInstance();
  }

  public static CardComponentStateProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardComponentStateProvider newInstance() {
    return new CardComponentStateProvider();
  }

  // The JVM builds INSTANCE once, on first access to this holder.
  private static final class InstanceHolder {
    private static final CardComponentStateProvider_Factory INSTANCE = new CardComponentStateProvider_Factory();
  }
}
