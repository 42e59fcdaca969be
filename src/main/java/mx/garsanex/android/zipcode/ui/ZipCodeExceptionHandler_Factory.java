/*
 * Supplies ZipCodeExceptionHandler objects, which need no dependencies. Each get() returns a new
 * handler, while create() always returns one shared factory.
 */
package mx.garsanex.android.zipcode.ui;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZipCodeExceptionHandler_Factory implements Factory<ZipCodeExceptionHandler> {
  @Override
  public ZipCodeExceptionHandler get() {
    return newInstance();
  }

  public static ZipCodeExceptionHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZipCodeExceptionHandler newInstance() {
    return new ZipCodeExceptionHandler();
  }

  // The JVM initializes INSTANCE once, thread-safely, on the first create() call.
  private static final class InstanceHolder {
    private static final ZipCodeExceptionHandler_Factory INSTANCE = new ZipCodeExceptionHandler_Factory();
  }
}
