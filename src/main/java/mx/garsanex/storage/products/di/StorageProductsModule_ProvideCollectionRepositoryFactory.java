/*
 * Assembles a CollectionsRepository from four inputs: the local products source, the collections
 * remote source, the Algolia remote source and a CollectionAlgoliaFilters object. get() resolves
 * every provider and passes the results to the static provideCollectionRepository, which hands
 * them to StorageProductsModule.INSTANCE and rejects a null return. The constructor and create
 * only store providers, so no dependency is resolved until get() runs.
 */
package mx.garsanex.storage.products.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.products.data.CollectionsRepository;
import mx.garsanex.storage.products.data.datasource.local.ProductsLocalDataSource;
import mx.garsanex.storage.products.data.datasource.remote.AlgoliaRemoteDataSource;
import mx.garsanex.storage.products.data.datasource.remote.CollectionsRemoteDataSource;
import mx.garsanex.storage.products.data.provider.CollectionAlgoliaFilters;

/**
 * Builds a CollectionsRepository from the local and remote data sources. Each get() asks the
 * providers again, so whether repositories share data sources depends on those providers' scope.
 */
public final class StorageProductsModule_ProvideCollectionRepositoryFactory implements Factory<CollectionsRepository> {
  /**
   * This is the same local source type that StorageProductsModule_ProvideProductsRepositoryFactory
   * consumes, so both repositories can sit on DAOs drawn from one ProductsRoomDatabase.
   */
  private final Provider<ProductsLocalDataSource> productsLocalDataSourceProvider;

  private final Provider<CollectionsRemoteDataSource> collectionsRemoteDataSourceProvider;

  private final Provider<AlgoliaRemoteDataSource> algoliaRemoteDataSourceProvider;

  /**
   * These filter settings go to the module next to the Algolia source, and this factory passes
   * them through unchanged.
   */
  private final Provider<CollectionAlgoliaFilters> collectionAlgoliaFiltersProvider;

  public StorageProductsModule_ProvideCollectionRepositoryFactory(
      Provider<ProductsLocalDataSource> productsLocalDataSourceProvider,
      Provider<CollectionsRemoteDataSource> collectionsRemoteDataSourceProvider,
      Provider<AlgoliaRemoteDataSource> algoliaRemoteDataSourceProvider,
      Provider<CollectionAlgoliaFilters> collectionAlgoliaFiltersProvider) {
    this.productsLocalDataSourceProvider = productsLocalDataSourceProvider;
    this.collectionsRemoteDataSourceProvider = collectionsRemoteDataSourceProvider;
    this.algoliaRemoteDataSourceProvider = algoliaRemoteDataSourceProvider;
    this.collectionAlgoliaFiltersProvider = collectionAlgoliaFiltersProvider;
  }

  @Override
  public CollectionsRepository get() {
    // Java evaluates the arguments left to right, so the providers are asked in this order, and if
    // one throws, the ones after it are never asked.
    return provideCollectionRepository(productsLocalDataSourceProvider.get(), collectionsRemoteDataSourceProvider.get(), algoliaRemoteDataSourceProvider.get(), collectionAlgoliaFiltersProvider.get());
  }

  public static StorageProductsModule_ProvideCollectionRepositoryFactory create(
      Provider<ProductsLocalDataSource> productsLocalDataSourceProvider,
      Provider<CollectionsRemoteDataSource> collectionsRemoteDataSourceProvider,
      Provider<AlgoliaRemoteDataSource> algoliaRemoteDataSourceProvider,
      Provider<CollectionAlgoliaFilters> collectionAlgoliaFiltersProvider) {
    return new StorageProductsModule_ProvideCollectionRepositoryFactory(productsLocalDataSourceProvider, collectionsRemoteDataSourceProvider, algoliaRemoteDataSourceProvider, collectionAlgoliaFiltersProvider);
  }

  public static CollectionsRepository provideCollectionRepository(
      ProductsLocalDataSource productsLocalDataSource,
      CollectionsRemoteDataSource collectionsRemoteDataSource,
      AlgoliaRemoteDataSource algoliaRemoteDataSource,
      CollectionAlgoliaFilters collectionAlgoliaFilters) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
    // callers of this method never receive null.
    return Preconditions.checkNotNullFromProvides(StorageProductsModule.INSTANCE.provideCollectionRepository(productsLocalDataSource, collectionsRemoteDataSource, algoliaRemoteDataSource, collectionAlgoliaFilters));
  }
}
