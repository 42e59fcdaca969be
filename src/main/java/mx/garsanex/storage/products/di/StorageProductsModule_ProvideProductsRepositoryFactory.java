/*
 * Produces the ProductsRepository that StoreProductUseCase_Factory consumes by pairing the local
 * data source with ProductsRemoteDataSource. get() resolves both providers and passes them to
 * provideProductsRepository, which defers to StorageProductsModule.INSTANCE and rejects a null
 * repository. Callers that already hold both sources can call the static method directly and skip
 * the factory.
 */
package mx.garsanex.storage.products.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.products.data.ProductsRepository;
import mx.garsanex.storage.products.data.datasource.local.ProductsLocalDataSource;
import mx.garsanex.storage.products.data.datasource.remote.ProductsRemoteDataSource;

/**
 * Builds a ProductsRepository on top of the local and remote data sources. This factory keeps no
 * instance, so reuse depends on how it is scoped where it is bound.
 */
public final class StorageProductsModule_ProvideProductsRepositoryFactory implements Factory<ProductsRepository> {
  /**
   * This local source is itself built from the products and cache DAOs by its own factory.
   */
  private final Provider<ProductsLocalDataSource> productsLocalDataSourceProvider;

  private final Provider<ProductsRemoteDataSource> productsRemoteDataSourceProvider;

  public StorageProductsModule_ProvideProductsRepositoryFactory(
      Provider<ProductsLocalDataSource> productsLocalDataSourceProvider,
      Provider<ProductsRemoteDataSource> productsRemoteDataSourceProvider) {
    this.productsLocalDataSourceProvider = productsLocalDataSourceProvider;
    this.productsRemoteDataSourceProvider = productsRemoteDataSourceProvider;
  }

  @Override
  public ProductsRepository get() {
    // The local source is resolved before the remote one, so a failure while building the local
    // source means the remote provider is never asked.
    return provideProductsRepository(productsLocalDataSourceProvider.get(), productsRemoteDataSourceProvider.get());
  }

  public static StorageProductsModule_ProvideProductsRepositoryFactory create(
      Provider<ProductsLocalDataSource> productsLocalDataSourceProvider,
      Provider<ProductsRemoteDataSource> productsRemoteDataSourceProvider) {
    return new StorageProductsModule_ProvideProductsRepositoryFactory(productsLocalDataSourceProvider, productsRemoteDataSourceProvider);
  }

  public static ProductsRepository provideProductsRepository(
      ProductsLocalDataSource productsLocalDataSource,
      ProductsRemoteDataSource productsRemoteDataSource) {
    // The null check enforces the module's contract with a fail-fast NullPointerException at the
    // point of injection.
    return Preconditions.checkNotNullFromProvides(StorageProductsModule.INSTANCE.provideProductsRepository(productsLocalDataSource, productsRemoteDataSource));
  }
}
