/*
 * Supplies a UserRepository to Dagger. get() pulls a local and a remote user data source from two
 * separate providers and passes both to StorageUserModule's provideUserRepository, so one call can
 * set off the resolution of both sources.
 */
package mx.garsanex.storage.account.user.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.account.user.data.datasource.UserLocalDataSource;
import mx.garsanex.storage.account.user.data.datasource.UserRemoteDataSource;

public final class StorageUserModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  /**
   * Provider for the local source; it always fills the first argument position in the calls below.
   */
  private final Provider<UserLocalDataSource> userDataSourceProvider;

  private final Provider<UserRemoteDataSource> userRemoteDataSourceProvider;

  public StorageUserModule_ProvideUserRepositoryFactory(Provider<UserLocalDataSource> userDataSourceProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
    this.userRemoteDataSourceProvider = userRemoteDataSourceProvider;
  }

  @Override
  public UserRepository get() {
    // The local source is resolved before the remote one, and both are resolved again on every
    // get().
    return provideUserRepository(userDataSourceProvider.get(), userRemoteDataSourceProvider.get());
  }

  public static StorageUserModule_ProvideUserRepositoryFactory create(Provider<UserLocalDataSource> userDataSourceProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider) {
    return new StorageUserModule_ProvideUserRepositoryFactory(userDataSourceProvider, userRemoteDataSourceProvider);
  }

  public static UserRepository provideUserRepository(UserLocalDataSource userDataSource, UserRemoteDataSource userRemoteDataSource) {
    // Arguments follow the module method's order, local first and remote second. A null result
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(StorageUserModule.INSTANCE.provideUserRepository(userDataSource, userRemoteDataSource));
  }
}
