/*
 * Supplies CardComponentStateProvider objects through Dagger's Factory interface: get makes a new
 * instance with the no-argument constructor on each call, and create returns a single shared
 * factory.
 */
package mx.garsanex.shopping.payment.legacy.provider.adyen;

import dagger.internal.Factory;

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

  /**
   * Holds the shared factory so it is built on first use of create, once, through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final CardComponentStateProvider_Factory INSTANCE = new CardComponentStateProvider_Factory();
  }
}
