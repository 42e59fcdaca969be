/*
 * Supplies a LocationAddressRepository by resolving a LocationAddressLocalDataSource and a
 * ZipCodeRemoteDataSource on each get and handing both to StoreLocationAddressModule's provider
 * method. Within this module the local source is built from the LocationDao, which comes from the
 * Room database. The remote source is built from an ApolloClient. This factory keeps no instance,
 * so every get asks the module again.
 */
package mx.garsanex.storage.account.location.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.account.location.data.LocationAddressRepository;
import mx.garsanex.storage.account.location.data.datasource.local.LocationAddressLocalDataSource;
import mx.garsanex.storage.account.location.data.datasource.remote.ZipCodeRemoteDataSource;

public final class StoreLocationAddressModule_ProvideLocationAddressRepositoryFactory implements Factory<LocationAddressRepository> {
  private final Provider<LocationAddressLocalDataSource> locationAddressLocalDataSourceProvider;

  private final Provider<ZipCodeRemoteDataSource> zipCodeRemoteDataSourceProvider;

  public StoreLocationAddressModule_ProvideLocationAddressRepositoryFactory(Provider<LocationAddressLocalDataSource> locationAddressLocalDataSourceProvider,
      Provider<ZipCodeRemoteDataSource> zipCodeRemoteDataSourceProvider) {
    this.locationAddressLocalDataSourceProvider = locationAddressLocalDataSourceProvider;
    this.zipCodeRemoteDataSourceProvider = zipCodeRemoteDataSourceProvider;
  }

  @Override
  public LocationAddressRepository get() {
    // Resolves both providers before the module method runs, local first, so an exception from
    // either one stops construction.
    return provideLocationAddressRepository(locationAddressLocalDataSourceProvider.get(), zipCodeRemoteDataSourceProvider.get());
  }

  public static StoreLocationAddressModule_ProvideLocationAddressRepositoryFactory create(Provider<LocationAddressLocalDataSource> locationAddressLocalDataSourceProvider,
      Provider<ZipCodeRemoteDataSource> zipCodeRemoteDataSourceProvider) {
    return new StoreLocationAddressModule_ProvideLocationAddressRepositoryFactory(locationAddressLocalDataSourceProvider, zipCodeRemoteDataSourceProvider);
  }

  public static LocationAddressRepository provideLocationAddressRepository(LocationAddressLocalDataSource locationAddressLocalDataSource, ZipCodeRemoteDataSource zipCodeRemoteDataSource) {
    // A null result from the module throws here instead of entering the object graph.
    return Preconditions.checkNotNullFromProvides(StoreLocationAddressModule.INSTANCE.provideLocationAddressRepository(locationAddressLocalDataSource, zipCodeRemoteDataSource));
  }
}
