/*
 * Obtains AlgoliaLegacyRemoteDataSource by calling provideAlgoliaLegacyRemoteDataSource on the
 * shared StorageProductsModule INSTANCE rather than a constructor. get() resolves the
 * AlgoliaProvider and RestExceptionHandler providers and forwards both values to the static
 * helper. The helper calls the module and rejects a null result. Whether each call produces a new
 * object depends on the module method.
 */
package mx.garsanex.storage.products.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.core.exceptions.RestExceptionHandler;
import mx.garsanex.storage.products.data.datasource.remote.AlgoliaLegacyRemoteDataSource;
import mx.garsanex.storage.products.data.provider.AlgoliaProvider;

public final class StorageProductsModule_ProvideAlgoliaLegacyRemoteDataSourceFactory implements Factory<AlgoliaLegacyRemoteDataSource> {
  private final Provider<AlgoliaProvider> algoliaProvider;

  private final Provider<RestExceptionHandler> restExceptionHandlerProvider;

  public StorageProductsModule_ProvideAlgoliaLegacyRemoteDataSourceFactory(
      Provider<AlgoliaProvider> algoliaProvider,
      Provider<RestExceptionHandler> restExceptionHandlerProvider) {
    this.algoliaProvider = algoliaProvider;
    this.restExceptionHandlerProvider = restExceptionHandlerProvider;
  }

  @Override
  public AlgoliaLegacyRemoteDataSource get() {
    return provideAlgoliaLegacyRemoteDataSource(algoliaProvider.get(), restExceptionHandlerProvider.get());
  }

  public static StorageProductsModule_ProvideAlgoliaLegacyRemoteDataSourceFactory create(
      Provider<AlgoliaProvider> algoliaProvider,
      Provider<RestExceptionHandler> restExceptionHandlerProvider) {
    return new StorageProductsModule_ProvideAlgoliaLegacyRemoteDataSourceFactory(algoliaProvider, restExceptionHandlerProvider);
  }

  public static AlgoliaLegacyRemoteDataSource provideAlgoliaLegacyRemoteDataSource(
      AlgoliaProvider algoliaProvider, RestExceptionHandler restExceptionHandler) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers that expect a non-null binding never receive a null.
    return Preconditions.checkNotNullFromProvides(StorageProductsModule.INSTANCE.provideAlgoliaLegacyRemoteDataSource(algoliaProvider, restExceptionHandler));
  }
}
