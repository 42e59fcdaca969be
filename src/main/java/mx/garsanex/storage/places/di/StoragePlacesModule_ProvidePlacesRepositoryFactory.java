/*
 * Supplies a PlacesRepository to Dagger by asking its provider for a PlacesRemoteDataSource and
 * passing it to providePlacesRepository on the shared StoragePlacesModule.INSTANCE. The factory
 * stores only the provider. Each get() repeats the module call. create() wraps the provider for
 * the object graph.
 */
package mx.garsanex.storage.places.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.places.data.PlacesRepository;
import mx.garsanex.storage.places.data.datasource.PlacesRemoteDataSource;

public final class StoragePlacesModule_ProvidePlacesRepositoryFactory implements Factory<PlacesRepository> {
  private final Provider<PlacesRemoteDataSource> placesRemoteDataSourceProvider;

  public StoragePlacesModule_ProvidePlacesRepositoryFactory(Provider<PlacesRemoteDataSource> placesRemoteDataSourceProvider) {
    this.placesRemoteDataSourceProvider = placesRemoteDataSourceProvider;
  }

  @Override
  public PlacesRepository get() {
    return providePlacesRepository(placesRemoteDataSourceProvider.get());
  }

  public static StoragePlacesModule_ProvidePlacesRepositoryFactory create(Provider<PlacesRemoteDataSource> placesRemoteDataSourceProvider) {
    return new StoragePlacesModule_ProvidePlacesRepositoryFactory(placesRemoteDataSourceProvider);
  }

  public static PlacesRepository providePlacesRepository(PlacesRemoteDataSource placesRemoteDataSource) {
    // A null result from the module is turned into a NullPointerException by
    // checkNotNullFromProvides instead of being returned.
    return Preconditions.checkNotNullFromProvides(StoragePlacesModule.INSTANCE.providePlacesRepository(placesRemoteDataSource));
  }
}
