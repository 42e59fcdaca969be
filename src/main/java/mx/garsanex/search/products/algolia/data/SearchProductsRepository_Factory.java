/*
 * Supplies SearchProductsRepository instances to a Dagger graph. create wraps a provider of
 * AlgoliaLegacyRemoteDataSource, and each get call asks that provider for a data source and passes
 * it to newInstance, which calls the repository constructor, so every get returns a new
 * repository.
 */
package mx.garsanex.search.products.algolia.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.products.data.datasource.remote.AlgoliaLegacyRemoteDataSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchProductsRepository_Factory implements Factory<SearchProductsRepository> {
  private final Provider<AlgoliaLegacyRemoteDataSource> algoliaLegacyRemoteDataSourceProvider;

  public SearchProductsRepository_Factory(
      Provider<AlgoliaLegacyRemoteDataSource> algoliaLegacyRemoteDataSourceProvider) {
    this.algoliaLegacyRemoteDataSourceProvider = algoliaLegacyRemoteDataSourceProvider;
  }

  @Override
  public SearchProductsRepository get() {
    // The data source is fetched at each get call, not when the factory is built. The provider's
    // own scoping therefore decides whether repositories share one data source.
    return newInstance(algoliaLegacyRemoteDataSourceProvider.get());
  }

  public static SearchProductsRepository_Factory create(
      Provider<AlgoliaLegacyRemoteDataSource> algoliaLegacyRemoteDataSourceProvider) {
    return new SearchProductsRepository_Factory(algoliaLegacyRemoteDataSourceProvider);
  }

  public static SearchProductsRepository newInstance(
      AlgoliaLegacyRemoteDataSource algoliaLegacyRemoteDataSource) {
    return new SearchProductsRepository(algoliaLegacyRemoteDataSource);
  }
}
