/*
 * Supplies VerificationPhoneExceptionHandler instances through the Dagger Factory interface: every
 * get call builds a fresh handler, while the factory itself is one shared object.
 */
package mx.garsanex.account.auth.signup.verification.phone;

import dagger.internal.Factory;

public final class VerificationPhoneExceptionHandler_Factory implements Factory<VerificationPhoneExceptionHandler> {
  @Override
  public VerificationPhoneExceptionHandler get() {
    return newInstance();
  }

  public static VerificationPhoneExceptionHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerificationPhoneExceptionHandler newInstance() {
    return new VerificationPhoneExceptionHandler();
  }

  /**
   * The nested holder delays building the shared factory until create first runs, relying on class
   * initialization for one-time setup.
   */
  private static final class InstanceHolder {
    private static final VerificationPhoneExceptionHandler_Factory INSTANCE = new VerificationPhoneExceptionHandler_Factory();
  }
}
