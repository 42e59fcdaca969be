/*
 * Supplies a UserDao to the injection graph: it fetches the UserRoomDatabase from its provider and
 * asks StorageUserModule's provideUserDao for the DAO. get and the static provideUserDao share
 * that path.
 */
package mx.garsanex.storage.account.user.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.account.user.data.UserDao;
import mx.garsanex.storage.account.user.data.UserRoomDatabase;

public final class StorageUserModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final Provider<UserRoomDatabase> userRoomDatabaseProvider;

  public StorageUserModule_ProvideUserDaoFactory(Provider<UserRoomDatabase> userRoomDatabaseProvider) {
    this.userRoomDatabaseProvider = userRoomDatabaseProvider;
  }

  @Override
  public UserDao get() {
    return provideUserDao(userRoomDatabaseProvider.get());
  }

  public static StorageUserModule_ProvideUserDaoFactory create(Provider<UserRoomDatabase> userRoomDatabaseProvider) {
    return new StorageUserModule_ProvideUserDaoFactory(userRoomDatabaseProvider);
  }

  public static UserDao provideUserDao(UserRoomDatabase userRoomDatabase) {
    // Throws if the module method returns null, so injected callers never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(StorageUserModule.INSTANCE.provideUserDao(userRoomDatabase));
  }
}
