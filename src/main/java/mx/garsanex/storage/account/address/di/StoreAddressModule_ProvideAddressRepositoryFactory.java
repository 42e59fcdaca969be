/*
 * Supplies AddressRepository objects by combining two dependencies. get() resolves the remote
 * address source and the local user source from their providers and hands both to
 * StoreAddressModule's provider method. create builds the factory, and the static
 * provideAddressRepository calls the module directly.
 */
package mx.garsanex.storage.account.address.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.account.address.data.AddressRepository;
import mx.garsanex.storage.account.address.data.datasource.AddressRemoteDataSource;
import mx.garsanex.storage.account.user.data.datasource.UserLocalDataSource;

public final class StoreAddressModule_ProvideAddressRepositoryFactory implements Factory<AddressRepository> {
  /**
   * The remote source, which in the remote-source factory is built from an ApolloClient, is
   * resolved lazily on each get().
   */
  private final Provider<AddressRemoteDataSource> addressRemoteDataSourceProvider;

  /**
   * The local user source is also held as a Provider and is read on every get().
   */
  private final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  public StoreAddressModule_ProvideAddressRepositoryFactory(Provider<AddressRemoteDataSource> addressRemoteDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    this.addressRemoteDataSourceProvider = addressRemoteDataSourceProvider;
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
  }

  @Override
  public AddressRepository get() {
    // Java evaluates the arguments left to right, so the remote source is obtained before the
    // local one. The factory keeps neither object between calls.
    return provideAddressRepository(addressRemoteDataSourceProvider.get(), userLocalDataSourceProvider.get());
  }

  public static StoreAddressModule_ProvideAddressRepositoryFactory create(Provider<AddressRemoteDataSource> addressRemoteDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    return new StoreAddressModule_ProvideAddressRepositoryFactory(addressRemoteDataSourceProvider, userLocalDataSourceProvider);
  }

  public static AddressRepository provideAddressRepository(AddressRemoteDataSource addressRemoteDataSource, UserLocalDataSource userLocalDataSource) {
    // The module's result passes through checkNotNullFromProvides, which throws a
    // NullPointerException on null instead of handing null to consumers of AddressRepository.
    return Preconditions.checkNotNullFromProvides(StoreAddressModule.INSTANCE.provideAddressRepository(addressRemoteDataSource, userLocalDataSource));
  }
}
