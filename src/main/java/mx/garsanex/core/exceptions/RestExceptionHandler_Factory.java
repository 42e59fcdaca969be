/*
 * Builds RestExceptionHandler objects, which need no dependencies, so create() can return one
 * shared factory, while get() and newInstance() construct a new handler on each call.
 */
package mx.garsanex.core.exceptions;

import dagger.internal.Factory;

public final class RestExceptionHandler_Factory implements Factory<RestExceptionHandler> {
  @Override
  public RestExceptionHandler get() {
    return newInstance();
  }

  public static RestExceptionHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestExceptionHandler newInstance() {
    return new RestExceptionHandler();
  }

  /**
   * The JVM initializes INSTANCE only when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final RestExceptionHandler_Factory INSTANCE = new RestExceptionHandler_Factory();
  }
}
