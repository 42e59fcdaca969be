/*
 * Builds a SearchRepository for Dagger from a SearchRemoteDataSource and a
 * ProductsLocalDataSource. get() resolves both providers, the remote one first and then the local
 * one. It hands them to StorageSearchModule.INSTANCE.provideSearchRepository through the static
 * provideSearchRepository, which code outside Dagger can also call with data sources it already
 * has.
 */
package mx.garsanex.storage.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.products.data.datasource.local.ProductsLocalDataSource;
import mx.garsanex.storage.search.data.SearchRepository;
import mx.garsanex.storage.search.data.datasource.SearchRemoteDataSource;

public final class StorageSearchModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  /**
   * The providers are kept rather than their values, so each get() resolves its dependencies
   * again, in whatever scope those providers apply.
   */
  private final Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider;

  private final Provider<ProductsLocalDataSource> productsLocalDataSourceProvider;

  public StorageSearchModule_ProvideSearchRepositoryFactory(
      Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider,
      Provider<ProductsLocalDataSource> productsLocalDataSourceProvider) {
    this.searchRemoteDataSourceProvider = searchRemoteDataSourceProvider;
    this.productsLocalDataSourceProvider = productsLocalDataSourceProvider;
  }

  @Override
  public SearchRepository get() {
    return provideSearchRepository(searchRemoteDataSourceProvider.get(), productsLocalDataSourceProvider.get());
  }

  public static StorageSearchModule_ProvideSearchRepositoryFactory create(
      Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider,
      Provider<ProductsLocalDataSource> productsLocalDataSourceProvider) {
    return new StorageSearchModule_ProvideSearchRepositoryFactory(searchRemoteDataSourceProvider, productsLocalDataSourceProvider);
  }

  public static SearchRepository provideSearchRepository(
      SearchRemoteDataSource searchRemoteDataSource,
      ProductsLocalDataSource productsLocalDataSource) {
    // A null from the module method is rejected here with an exception instead of being returned
    // as a repository.
    return Preconditions.checkNotNullFromProvides(StorageSearchModule.INSTANCE.provideSearchRepository(searchRemoteDataSource, productsLocalDataSource));
  }
}
