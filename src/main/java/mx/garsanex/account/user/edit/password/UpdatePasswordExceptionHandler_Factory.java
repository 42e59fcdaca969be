/*
 * Supplies UpdatePasswordExceptionHandler instances through Dagger's Factory interface; get
 * delegates to newInstance, so each call yields a new handler built with no arguments.
 */
package mx.garsanex.account.user.edit.password;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdatePasswordExceptionHandler_Factory implements Factory<UpdatePasswordExceptionHandler> {
  @Override
  public UpdatePasswordExceptionHandler get() {
    return newInstance();
  }

  public static UpdatePasswordExceptionHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdatePasswordExceptionHandler newInstance() {
    return new UpdatePasswordExceptionHandler();
  }

  // The nested holder is initialised only when create first reads INSTANCE, so one factory is
  // created lazily and shared by every caller.
  private static final class InstanceHolder {
    private static final UpdatePasswordExceptionHandler_Factory INSTANCE = new UpdatePasswordExceptionHandler_Factory();
  }
}
