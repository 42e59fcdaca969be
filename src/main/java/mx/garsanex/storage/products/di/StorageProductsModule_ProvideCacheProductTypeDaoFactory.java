/*
 * Supplies a CacheProductTypeDao for injection by taking a ProductsRoomDatabase from its provider
 * and passing it to StorageProductsModule.INSTANCE.provideCacheProductTypeDao. The static provide
 * method lets callers skip the factory object, and checkNotNullFromProvides makes a null result
 * from the module fail at once rather than reach the consumer.
 */
package mx.garsanex.storage.products.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.products.data.datasource.local.CacheProductTypeDao;
import mx.garsanex.storage.products.data.datasource.local.ProductsRoomDatabase;

public final class StorageProductsModule_ProvideCacheProductTypeDaoFactory implements Factory<CacheProductTypeDao> {
  private final Provider<ProductsRoomDatabase> productsRoomDatabaseProvider;

  public StorageProductsModule_ProvideCacheProductTypeDaoFactory(
      Provider<ProductsRoomDatabase> productsRoomDatabaseProvider) {
    this.productsRoomDatabaseProvider = productsRoomDatabaseProvider;
  }

  @Override
  public CacheProductTypeDao get() {
    // A database is requested on every call, and whether it is the same one each time depends on
    // that provider's binding.
    return provideCacheProductTypeDao(productsRoomDatabaseProvider.get());
  }

  public static StorageProductsModule_ProvideCacheProductTypeDaoFactory create(
      Provider<ProductsRoomDatabase> productsRoomDatabaseProvider) {
    return new StorageProductsModule_ProvideCacheProductTypeDaoFactory(productsRoomDatabaseProvider);
  }

  public static CacheProductTypeDao provideCacheProductTypeDao(
      ProductsRoomDatabase productsRoomDatabase) {
    return Preconditions.checkNotNullFromProvides(StorageProductsModule.INSTANCE.provideCacheProductTypeDao(productsRoomDatabase));
  }
}
