/*
 * Supplies AuthRepository objects by resolving an AuthLocalDataSource and passing it to
 * StorageAuthModule's provider method. The AuthLocalDataSource typically comes from
 * StorageAuthModule_ProvideAuthLocalDataSourceFactory, built from a UserDao.
 */
package mx.garsanex.storage.account.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.account.auth.data.AuthRepository;
import mx.garsanex.storage.account.auth.data.datasource.AuthLocalDataSource;

public final class StorageAuthModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  private final Provider<AuthLocalDataSource> authLocalDataSourceProvider;

  public StorageAuthModule_ProvideAuthRepositoryFactory(Provider<AuthLocalDataSource> authLocalDataSourceProvider) {
    this.authLocalDataSourceProvider = authLocalDataSourceProvider;
  }

  @Override
  public AuthRepository get() {
    // The local source is resolved from its provider on each call, so the factory holds no
    // repository or source between calls.
    return provideAuthRepository(authLocalDataSourceProvider.get());
  }

  public static StorageAuthModule_ProvideAuthRepositoryFactory create(Provider<AuthLocalDataSource> authLocalDataSourceProvider) {
    return new StorageAuthModule_ProvideAuthRepositoryFactory(authLocalDataSourceProvider);
  }

  public static AuthRepository provideAuthRepository(AuthLocalDataSource authLocalDataSource) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(StorageAuthModule.INSTANCE.provideAuthRepository(authLocalDataSource));
  }
}
