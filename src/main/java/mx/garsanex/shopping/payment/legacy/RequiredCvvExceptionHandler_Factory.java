/*
 * Supplies RequiredCvvExceptionHandler objects through Dagger's Factory interface: get builds a
 * new handler with the no-argument constructor on every call, while create returns one shared
 * factory object.
 */
package mx.garsanex.shopping.payment.legacy;

import dagger.internal.Factory;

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

  /**
   * The holder class delays building the shared factory until create first touches it, and JVM
   * class initialization runs that only once.
   */
  private static final class InstanceHolder {
    private static final RequiredCvvExceptionHandler_Factory INSTANCE = new RequiredCvvExceptionHandler_Factory();
  }
}
