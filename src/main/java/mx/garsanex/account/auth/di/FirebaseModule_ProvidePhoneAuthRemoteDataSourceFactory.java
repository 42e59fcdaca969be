/*
 * Produces the PhoneAuthRemoteDataSource binding from a PhoneAuthOptions.Builder and a
 * FirebaseAuth, both taken from providers stored at construction. get() resolves them and hands
 * them to the static providePhoneAuthRemoteDataSource, which delegates to FirebaseModule.INSTANCE
 * and throws if that returns null.
 */
package mx.garsanex.account.auth.di;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.account.auth.providers.firebase.data.PhoneAuthRemoteDataSource;

public final class FirebaseModule_ProvidePhoneAuthRemoteDataSourceFactory implements Factory<PhoneAuthRemoteDataSource> {
  private final Provider<PhoneAuthOptions.Builder> phoneAuthOptionsBuilderProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  /**
   * Keeps providers rather than resolved values, so resolution is deferred to each get() call.
   */
  public FirebaseModule_ProvidePhoneAuthRemoteDataSourceFactory(
      Provider<PhoneAuthOptions.Builder> phoneAuthOptionsBuilderProvider,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    this.phoneAuthOptionsBuilderProvider = phoneAuthOptionsBuilderProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  @Override
  public PhoneAuthRemoteDataSource get() {
    // The builder is obtained before the auth instance; nothing is cached, so every get() yields a
    // data source built from fresh provider results.
    return providePhoneAuthRemoteDataSource(phoneAuthOptionsBuilderProvider.get(), firebaseAuthProvider.get());
  }

  public static FirebaseModule_ProvidePhoneAuthRemoteDataSourceFactory create(
      Provider<PhoneAuthOptions.Builder> phoneAuthOptionsBuilderProvider,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    return new FirebaseModule_ProvidePhoneAuthRemoteDataSourceFactory(phoneAuthOptionsBuilderProvider, firebaseAuthProvider);
  }

  /**
   * Callable without a factory instance; a null from the module method throws instead of being
   * returned.
   */
  public static PhoneAuthRemoteDataSource providePhoneAuthRemoteDataSource(
      PhoneAuthOptions.Builder phoneAuthOptionsBuilder, FirebaseAuth firebaseAuth) {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.providePhoneAuthRemoteDataSource(phoneAuthOptionsBuilder, firebaseAuth));
  }
}
