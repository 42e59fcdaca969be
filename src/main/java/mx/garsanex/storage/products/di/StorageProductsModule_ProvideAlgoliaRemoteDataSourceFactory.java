/*
 * Routes creation of AlgoliaRemoteDataSource through StorageProductsModule.INSTANCE, passing along
 * an AlgoliaProvider and a RestExceptionHandler that get() resolves from its providers on every
 * call. The module is actually invoked inside the static provide method, which also requires the
 * module to return a value.
 */
package mx.garsanex.storage.products.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.core.exceptions.RestExceptionHandler;
import mx.garsanex.storage.products.data.datasource.remote.AlgoliaRemoteDataSource;
import mx.garsanex.storage.products.data.provider.AlgoliaProvider;

public final class StorageProductsModule_ProvideAlgoliaRemoteDataSourceFactory implements Factory<AlgoliaRemoteDataSource> {
  private final Provider<AlgoliaProvider> algoliaProvider;

  private final Provider<RestExceptionHandler> restExceptionHandlerProvider;

  public StorageProductsModule_ProvideAlgoliaRemoteDataSourceFactory(
      Provider<AlgoliaProvider> algoliaProvider,
      Provider<RestExceptionHandler> restExceptionHandlerProvider) {
    this.algoliaProvider = algoliaProvider;
    this.restExceptionHandlerProvider = restExceptionHandlerProvider;
  }

  @Override
  public AlgoliaRemoteDataSource get() {
    // Both dependencies are fetched again on each call; any reuse depends on how those providers
    // are scoped.
    return provideAlgoliaRemoteDataSource(algoliaProvider.get(), restExceptionHandlerProvider.get());
  }

  public static StorageProductsModule_ProvideAlgoliaRemoteDataSourceFactory create(
      Provider<AlgoliaProvider> algoliaProvider,
      Provider<RestExceptionHandler> restExceptionHandlerProvider) {
    return new StorageProductsModule_ProvideAlgoliaRemoteDataSourceFactory(algoliaProvider, restExceptionHandlerProvider);
  }

  public static AlgoliaRemoteDataSource provideAlgoliaRemoteDataSource(
      AlgoliaProvider algoliaProvider, RestExceptionHandler restExceptionHandler) {
    // A null returned by the module method raises a NullPointerException here instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(StorageProductsModule.INSTANCE.provideAlgoliaRemoteDataSource(algoliaProvider, restExceptionHandler));
  }
}
