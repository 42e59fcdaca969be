/*
 * Supplies AlgoliaRemoteDataSource instances by combining an AlgoliaProvider and a
 * RestExceptionHandler taken from injected providers. Construction only stores the providers.
 * get() resolves both on each call and passes them to newInstance, which calls the data source
 * constructor directly, so this class never caches an instance.
 */
package mx.garsanex.storage.products.data.datasource.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.core.exceptions.RestExceptionHandler;
import mx.garsanex.storage.products.data.provider.AlgoliaProvider;

public final class AlgoliaRemoteDataSource_Factory implements Factory<AlgoliaRemoteDataSource> {
  private final Provider<AlgoliaProvider> algoliaProvider;

  private final Provider<RestExceptionHandler> restExceptionHandlerProvider;

  public AlgoliaRemoteDataSource_Factory(Provider<AlgoliaProvider> algoliaProvider,
      Provider<RestExceptionHandler> restExceptionHandlerProvider) {
    this.algoliaProvider = algoliaProvider;
    this.restExceptionHandlerProvider = restExceptionHandlerProvider;
  }

  @Override
  public AlgoliaRemoteDataSource get() {
    return newInstance(algoliaProvider.get(), restExceptionHandlerProvider.get());
  }

  /**
   * create performs no resolution, so building the factory never triggers construction of the
   * dependencies themselves.
   */
  public static AlgoliaRemoteDataSource_Factory create(Provider<AlgoliaProvider> algoliaProvider,
      Provider<RestExceptionHandler> restExceptionHandlerProvider) {
    return new AlgoliaRemoteDataSource_Factory(algoliaProvider, restExceptionHandlerProvider);
  }

  public static AlgoliaRemoteDataSource newInstance(AlgoliaProvider algoliaProvider,
      RestExceptionHandler restExceptionHandler) {
    return new AlgoliaRemoteDataSource(algoliaProvider, restExceptionHandler);
  }
}
