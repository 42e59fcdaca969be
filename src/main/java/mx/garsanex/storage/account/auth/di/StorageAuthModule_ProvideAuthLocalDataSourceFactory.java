/*
 * Supplies AuthLocalDataSource objects built from a UserDao. get() resolves the DAO from its
 * provider and passes it to StorageAuthModule's provider method.
 */
package mx.garsanex.storage.account.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.account.auth.data.datasource.AuthLocalDataSource;
import mx.garsanex.storage.account.user.data.UserDao;

public final class StorageAuthModule_ProvideAuthLocalDataSourceFactory implements Factory<AuthLocalDataSource> {
  private final Provider<UserDao> userDaoProvider;

  public StorageAuthModule_ProvideAuthLocalDataSourceFactory(Provider<UserDao> userDaoProvider) {
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public AuthLocalDataSource get() {
    // A new provider call happens on each get(), and the factory itself caches nothing.
    return provideAuthLocalDataSource(userDaoProvider.get());
  }

  public static StorageAuthModule_ProvideAuthLocalDataSourceFactory create(Provider<UserDao> userDaoProvider) {
    return new StorageAuthModule_ProvideAuthLocalDataSourceFactory(userDaoProvider);
  }

  public static AuthLocalDataSource provideAuthLocalDataSource(UserDao userDao) {
    // A null from the module is turned into a NullPointerException by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(StorageAuthModule.INSTANCE.provideAuthLocalDataSource(userDao));
  }
}
