/*
 * Supplies a RecentSearchDao to the dependency graph by taking a ProductsRoomDatabase from the
 * injected provider and passing it to StorageRecentSearchModule.INSTANCE.provideRecentSearchDao.
 * The DAO it returns is the type the local data source factory consumes, and a null result from
 * the module throws instead of entering the graph.
 */
package mx.garsanex.storage.products.recentsearch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.products.data.datasource.local.ProductsRoomDatabase;
import mx.garsanex.storage.products.recentsearch.data.RecentSearchDao;

public final class StorageRecentSearchModule_ProvideRecentSearchDaoFactory implements Factory<RecentSearchDao> {
  private final Provider<ProductsRoomDatabase> productsRoomDatabaseProvider;

  public StorageRecentSearchModule_ProvideRecentSearchDaoFactory(
      Provider<ProductsRoomDatabase> productsRoomDatabaseProvider) {
    this.productsRoomDatabaseProvider = productsRoomDatabaseProvider;
  }

  @Override
  public RecentSearchDao get() {
    // Asks the provider for a database on every call, and this class keeps no instance of its own,
    // so any reuse depends on the provider passed in.
    return provideRecentSearchDao(productsRoomDatabaseProvider.get());
  }

  public static StorageRecentSearchModule_ProvideRecentSearchDaoFactory create(
      Provider<ProductsRoomDatabase> productsRoomDatabaseProvider) {
    return new StorageRecentSearchModule_ProvideRecentSearchDaoFactory(productsRoomDatabaseProvider);
  }

  public static RecentSearchDao provideRecentSearchDao(ProductsRoomDatabase productsRoomDatabase) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of this static path also never see null.
    return Preconditions.checkNotNullFromProvides(StorageRecentSearchModule.INSTANCE.provideRecentSearchDao(productsRoomDatabase));
  }
}
