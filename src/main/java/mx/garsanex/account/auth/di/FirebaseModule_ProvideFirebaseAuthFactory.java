/*
 * Supplies the FirebaseAuth binding by delegating to FirebaseModule.INSTANCE and throwing if that
 * returns null; the factory holds no state, so one shared instance serves every caller.
 */
package mx.garsanex.account.auth.di;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideFirebaseAuthFactory implements Factory<FirebaseAuth> {
  @Override
  public FirebaseAuth get() {
    return provideFirebaseAuth();
  }

  public static FirebaseModule_ProvideFirebaseAuthFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseAuth provideFirebaseAuth() {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideFirebaseAuth());
  }

  /**
   * The holder class defers creating the shared factory until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final FirebaseModule_ProvideFirebaseAuthFactory INSTANCE = new FirebaseModule_ProvideFirebaseAuthFactory();
  }
}
