/*
 * Supplies a ProductsDao by pulling a ProductsRoomDatabase from its provider and asking
 * StorageProductsModule.INSTANCE for that database's DAO. The DAO feeds the local data source
 * factory, which in turn feeds both repository factories.
 */
package mx.garsanex.storage.products.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.products.data.datasource.local.ProductsDao;
import mx.garsanex.storage.products.data.datasource.local.ProductsRoomDatabase;

public final class StorageProductsModule_ProvideProductsDaoFactory implements Factory<ProductsDao> {
  private final Provider<ProductsRoomDatabase> productsRoomDatabaseProvider;

  public StorageProductsModule_ProvideProductsDaoFactory(
      Provider<ProductsRoomDatabase> productsRoomDatabaseProvider) {
    this.productsRoomDatabaseProvider = productsRoomDatabaseProvider;
  }

  @Override
  public ProductsDao get() {
    return provideProductsDao(productsRoomDatabaseProvider.get());
  }

  public static StorageProductsModule_ProvideProductsDaoFactory create(
      Provider<ProductsRoomDatabase> productsRoomDatabaseProvider) {
    return new StorageProductsModule_ProvideProductsDaoFactory(productsRoomDatabaseProvider);
  }

  public static ProductsDao provideProductsDao(ProductsRoomDatabase productsRoomDatabase) {
    // A null DAO from the module becomes an immediate NullPointerException here instead of
    // surfacing later inside the local data source.
    return Preconditions.checkNotNullFromProvides(StorageProductsModule.INSTANCE.provideProductsDao(productsRoomDatabase));
  }
}
