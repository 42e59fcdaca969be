/*
 * Supplies PhoneAuthRepository by resolving a PhoneAuthRemoteDataSource from its provider and
 * passing it to FirebaseModule.INSTANCE, with a null result rejected by checkNotNullFromProvides.
 * The repository sits one step above the remote data source in the same module's chain of
 * bindings.
 */
package mx.garsanex.account.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.account.auth.providers.firebase.data.PhoneAuthRemoteDataSource;
import mx.garsanex.account.auth.providers.firebase.data.PhoneAuthRepository;

public final class FirebaseModule_ProvidePhoneAuthRepositoryFactory implements Factory<PhoneAuthRepository> {
  private final Provider<PhoneAuthRemoteDataSource> phoneAuthRemoteDataSourceProvider;

  public FirebaseModule_ProvidePhoneAuthRepositoryFactory(
      Provider<PhoneAuthRemoteDataSource> phoneAuthRemoteDataSourceProvider) {
    this.phoneAuthRemoteDataSourceProvider = phoneAuthRemoteDataSourceProvider;
  }

  @Override
  public PhoneAuthRepository get() {
    // Nothing is cached here, so each call builds a new repository unless the surrounding
    // component wraps this factory in a scoping provider.
    return providePhoneAuthRepository(phoneAuthRemoteDataSourceProvider.get());
  }

  public static FirebaseModule_ProvidePhoneAuthRepositoryFactory create(
      Provider<PhoneAuthRemoteDataSource> phoneAuthRemoteDataSourceProvider) {
    return new FirebaseModule_ProvidePhoneAuthRepositoryFactory(phoneAuthRemoteDataSourceProvider);
  }

  public static PhoneAuthRepository providePhoneAuthRepository(
      PhoneAuthRemoteDataSource phoneAuthRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.providePhoneAuthRepository(phoneAuthRemoteDataSource));
  }
}
