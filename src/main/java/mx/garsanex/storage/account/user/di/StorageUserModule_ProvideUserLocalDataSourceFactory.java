/*
 * Supplies a UserLocalDataSource to Dagger. get() takes a UserDao from the held provider and
 * passes it to StorageUserModule's provideUserLocalDataSource.
 */
package mx.garsanex.storage.account.user.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.account.user.data.UserDao;
import mx.garsanex.storage.account.user.data.datasource.UserLocalDataSource;

public final class StorageUserModule_ProvideUserLocalDataSourceFactory implements Factory<UserLocalDataSource> {
  private final Provider<UserDao> userDaoProvider;

  public StorageUserModule_ProvideUserLocalDataSourceFactory(Provider<UserDao> userDaoProvider) {
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public UserLocalDataSource get() {
    // The DAO provider is called on every get(), so whether the DAO is shared depends on that
    // provider, not on this class.
    return provideUserLocalDataSource(userDaoProvider.get());
  }

  public static StorageUserModule_ProvideUserLocalDataSourceFactory create(Provider<UserDao> userDaoProvider) {
    return new StorageUserModule_ProvideUserLocalDataSourceFactory(userDaoProvider);
  }

  public static UserLocalDataSource provideUserLocalDataSource(UserDao userDao) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(StorageUserModule.INSTANCE.provideUserLocalDataSource(userDao));
  }
}
