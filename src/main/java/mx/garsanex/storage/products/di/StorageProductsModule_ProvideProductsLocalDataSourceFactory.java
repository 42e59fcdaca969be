/*
 * Combines the two DAOs taken from the Room database, ProductsDao and CacheProductTypeDao, into
 * one ProductsLocalDataSource. get() fetches both from their providers and passes them to the
 * static provideProductsLocalDataSource, which calls StorageProductsModule.INSTANCE and fails on a
 * null result. The resulting source is the local input of both the products and the collections
 * repository factories.
 */
package mx.garsanex.storage.products.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.products.data.datasource.local.CacheProductTypeDao;
import mx.garsanex.storage.products.data.datasource.local.ProductsDao;
import mx.garsanex.storage.products.data.datasource.local.ProductsLocalDataSource;

public final class StorageProductsModule_ProvideProductsLocalDataSourceFactory implements Factory<ProductsLocalDataSource> {
  private final Provider<ProductsDao> productsDaoProvider;

  private final Provider<CacheProductTypeDao> cacheProductTypeDaoProvider;

  public StorageProductsModule_ProvideProductsLocalDataSourceFactory(
      Provider<ProductsDao> productsDaoProvider,
      Provider<CacheProductTypeDao> cacheProductTypeDaoProvider) {
    this.productsDaoProvider = productsDaoProvider;
    this.cacheProductTypeDaoProvider = cacheProductTypeDaoProvider;
  }

  @Override
  public ProductsLocalDataSource get() {
    // The products DAO is fetched before the cache DAO. Each comes from its own provider, so they
    // may rest on separate ProductsRoomDatabase requests unless the database binding is scoped.
    return provideProductsLocalDataSource(productsDaoProvider.get(), cacheProductTypeDaoProvider.get());
  }

  public static StorageProductsModule_ProvideProductsLocalDataSourceFactory create(
      Provider<ProductsDao> productsDaoProvider,
      Provider<CacheProductTypeDao> cacheProductTypeDaoProvider) {
    return new StorageProductsModule_ProvideProductsLocalDataSourceFactory(productsDaoProvider, cacheProductTypeDaoProvider);
  }

  public static ProductsLocalDataSource provideProductsLocalDataSource(ProductsDao productsDao,
      CacheProductTypeDao cacheProductTypeDao) {
    return Preconditions.checkNotNullFromProvides(StorageProductsModule.INSTANCE.provideProductsLocalDataSource(productsDao, cacheProductTypeDao));
  }
}
