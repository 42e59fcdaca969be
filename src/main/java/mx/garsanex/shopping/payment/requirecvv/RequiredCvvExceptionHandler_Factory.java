/*
 * Supplies RequiredCvvExceptionHandler instances to Dagger; the factory needs no dependencies, so
 * create shares one lazily built factory, while get and newInstance construct a new handler on
 * each call.
 */
package mx.garsanex.shopping.payment.requirecvv;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequiredCvvExceptionHandler_Factory implements Factory<RequiredCvvExceptionHandler> {
  @Override
  public RequiredCvvExceptionHandler get() {
    return newInstance();
  }

  public static RequiredCvvExceptionHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RequiredCvvExceptionHandler newInstance() {
    return new RequiredCvvExceptionHandler();
  }

  private static final class InstanceHolder {
    private static final RequiredCvvExceptionHandler_Factory INSTANCE = new RequiredCvvExceptionHandler_Factory();
  }
}
