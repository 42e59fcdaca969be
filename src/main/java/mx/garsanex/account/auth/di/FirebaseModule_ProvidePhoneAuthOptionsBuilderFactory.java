/*
 * Builds a PhoneAuthOptions.Builder from an Activity and a FirebaseAuth. get() pulls one value
 * from each provider and passes both to the static providePhoneAuthOptionsBuilder, which delegates
 * to FirebaseModule.INSTANCE and rejects a null result.
 */
package mx.garsanex.account.auth.di;

import android.app.Activity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvidePhoneAuthOptionsBuilderFactory implements Factory<PhoneAuthOptions.Builder> {
  private final Provider<Activity> activityProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  public FirebaseModule_ProvidePhoneAuthOptionsBuilderFactory(Provider<Activity> activityProvider,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    this.activityProvider = activityProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  @Override
  public PhoneAuthOptions.Builder get() {
    // Both providers are asked again on every call, so whether the activity or auth instance is
    // shared depends on how those providers are scoped.
    return providePhoneAuthOptionsBuilder(activityProvider.get(), firebaseAuthProvider.get());
  }

  public static FirebaseModule_ProvidePhoneAuthOptionsBuilderFactory create(
      Provider<Activity> activityProvider, Provider<FirebaseAuth> firebaseAuthProvider) {
    return new FirebaseModule_ProvidePhoneAuthOptionsBuilderFactory(activityProvider, firebaseAuthProvider);
  }

  /**
   * Callable without a factory instance; a null from the module method throws instead of being
   * returned.
   */
  public static PhoneAuthOptions.Builder providePhoneAuthOptionsBuilder(Activity activity,
      FirebaseAuth firebaseAuth) {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.providePhoneAuthOptionsBuilder(activity, firebaseAuth));
  }
}
