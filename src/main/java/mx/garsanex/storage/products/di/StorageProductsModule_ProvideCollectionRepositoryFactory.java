package mx.garsanex.storage.products.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.products.data.CollectionsRepository;
import mx.garsanex.storage.products.data.datasource.local.ProductsLocalDataSource;

/**
 * Builds a CollectionsRepository from the local data source. Each get() asks the provider again,
 * so whether repositories share one data source depends on that provider's scope.
 */
public final class StorageProductsModule_ProvideCollectionRepositoryFactory implements Factory<CollectionsRepository> {
  private final Provider<ProductsLocalDataSource> productsLocalDataSourceProvider;

  public StorageProductsModule_ProvideCollectionRepositoryFactory(
      Provider<ProductsLocalDataSource> productsLocalDataSourceProvider) {
    this.productsLocalDataSourceProvider = productsLocalDataSourceProvider;
  }

  @Override
  public CollectionsRepository get() {
    return provideCollectionRepository(productsLocalDataSourceProvider.get());
  }

  public static StorageProductsModule_ProvideCollectionRepositoryFactory create(
      Provider<ProductsLocalDataSource> productsLocalDataSourceProvider) {
    return new StorageProductsModule_ProvideCollectionRepositoryFactory(productsLocalDataSourceProvider);
  }

  public static CollectionsRepository provideCollectionRepository(
      ProductsLocalDataSource productsLocalDataSource) {
    // If the module method returns null, this throws at injection time instead of passing null to
    // callers.
    return Preconditions.checkNotNullFromProvides(StorageProductsModule.INSTANCE.provideCollectionRepository(productsLocalDataSource));
  }
}
