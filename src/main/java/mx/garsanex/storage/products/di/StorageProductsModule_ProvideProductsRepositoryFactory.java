package mx.garsanex.storage.products.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.products.data.ProductsRepository;
import mx.garsanex.storage.products.data.datasource.local.ProductsLocalDataSource;

/**
 * Builds a ProductsRepository on top of the local data source. This factory keeps no instance, so
 * reuse depends on how it is scoped where it is bound.
 */
public final class StorageProductsModule_ProvideProductsRepositoryFactory implements Factory<ProductsRepository> {
  private final Provider<ProductsLocalDataSource> productsLocalDataSourceProvider;

  public StorageProductsModule_ProvideProductsRepositoryFactory(
      Provider<ProductsLocalDataSource> productsLocalDataSourceProvider) {
    this.productsLocalDataSourceProvider = productsLocalDataSourceProvider;
  }

  @Override
  public ProductsRepository get() {
    return provideProductsRepository(productsLocalDataSourceProvider.get());
  }

  public static StorageProductsModule_ProvideProductsRepositoryFactory create(
      Provider<ProductsLocalDataSource> productsLocalDataSourceProvider) {
    return new StorageProductsModule_ProvideProductsRepositoryFactory(productsLocalDataSourceProvider);
  }

  public static ProductsRepository provideProductsRepository(
      ProductsLocalDataSource productsLocalDataSource) {
    // A null return from the module method throws here rather than reaching the repository's
    // users.
    return Preconditions.checkNotNullFromProvides(StorageProductsModule.INSTANCE.provideProductsRepository(productsLocalDataSource));
  }
}
