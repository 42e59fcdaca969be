/*
 * Builds AlgoliaLegacyRemoteDataSource objects from two injected providers, one for an
 * AlgoliaProvider and one for a RestExceptionHandler. The providers are stored when the factory is
 * constructed and are only asked for values inside get(), which hands the values to newInstance.
 * Each get() call therefore constructs a fresh data source with whatever instances the providers
 * return at that moment.
 */
package mx.garsanex.storage.products.data.datasource.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.core.exceptions.RestExceptionHandler;
import mx.garsanex.storage.products.data.provider.AlgoliaProvider;

public final class AlgoliaLegacyRemoteDataSource_Factory implements Factory<AlgoliaLegacyRemoteDataSource> {
  private final Provider<AlgoliaProvider> algoliaProvider;

  private final Provider<RestExceptionHandler> restExceptionHandlerProvider;

  public AlgoliaLegacyRemoteDataSource_Factory(Provider<AlgoliaProvider> algoliaProvider,
      Provider<RestExceptionHandler> restExceptionHandlerProvider) {
    this.algoliaProvider = algoliaProvider;
    this.restExceptionHandlerProvider = restExceptionHandlerProvider;
  }

  @Override
  public AlgoliaLegacyRemoteDataSource get() {
    // Java evaluates arguments left to right, so algoliaProvider is resolved before
    // restExceptionHandlerProvider.
    return newInstance(algoliaProvider.get(), restExceptionHandlerProvider.get());
  }

  public static AlgoliaLegacyRemoteDataSource_Factory create(
      Provider<AlgoliaProvider> algoliaProvider,
      Provider<RestExceptionHandler> restExceptionHandlerProvider) {
    return new AlgoliaLegacyRemoteDataSource_Factory(algoliaProvider, restExceptionHandlerProvider);
  }

  /**
   * Skips the providers entirely, so callers can pass dependencies they have already built.
   */
  public static AlgoliaLegacyRemoteDataSource newInstance(AlgoliaProvider algoliaProvider,
      RestExceptionHandler restExceptionHandler) {
    return new AlgoliaLegacyRemoteDataSource(algoliaProvider, restExceptionHandler);
  }
}
