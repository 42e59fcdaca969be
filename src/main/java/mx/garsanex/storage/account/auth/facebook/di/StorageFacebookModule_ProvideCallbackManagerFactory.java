/*
 * Supplies CallbackManager objects from StorageFacebookModule's provider method, which needs no
 * inputs, so the factory has no fields.
 */
package mx.garsanex.storage.account.auth.facebook.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.facebook.CallbackManager;

public final class StorageFacebookModule_ProvideCallbackManagerFactory implements Factory<CallbackManager> {
  @Override
  public CallbackManager get() {
    return provideCallbackManager();
  }

  public static StorageFacebookModule_ProvideCallbackManagerFactory create() {
    // All callers share one factory object, which the holder class creates on first access.
    return InstanceHolder.INSTANCE;
  }

  public static CallbackManager provideCallbackManager() {
    return Preconditions.checkNotNullFromProvides(StorageFacebookModule.INSTANCE.provideCallbackManager());
  }

  /**
   * The JVM initialises this nested class only when create first touches INSTANCE, which makes the
   * shared factory lazy.
   */
  private static final class InstanceHolder {
    private static final StorageFacebookModule_ProvideCallbackManagerFactory INSTANCE = new StorageFacebookModule_ProvideCallbackManagerFactory();
  }
}
