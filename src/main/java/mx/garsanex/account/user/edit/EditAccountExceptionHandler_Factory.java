/*
 * Supplies EditAccountExceptionHandler instances through Dagger's Factory interface; get delegates
 * to newInstance, so each call builds a new handler with no arguments.
 */
package mx.garsanex.account.user.edit;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditAccountExceptionHandler_Factory implements Factory<EditAccountExceptionHandler> {
  @Override
  public EditAccountExceptionHandler get() {
    return newInstance();
  }

  public static EditAccountExceptionHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditAccountExceptionHandler newInstance() {
    return new EditAccountExceptionHandler();
  }

  // The holder class is initialised only when create first reads INSTANCE, so a single factory is
  // built lazily and shared by all callers.
  private static final class InstanceHolder {
    private static final EditAccountExceptionHandler_Factory INSTANCE = new EditAccountExceptionHandler_Factory();
  }
}
