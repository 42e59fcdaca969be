/*
 * Supplies a CategoriesDao by taking a CategoriesRoomDatabase from the injected provider and
 * passing it to CategoriesModule's provideCategoriesDao. Each get() asks the provider again, so
 * whether calls share a database depends on that provider. The static provideCategoriesDao lets a
 * caller that already holds a database skip the provider.
 */
package mx.garsanex.storage.categories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.categories.data.datasource.local.CategoriesDao;
import mx.garsanex.storage.categories.data.datasource.local.CategoriesRoomDatabase;

public final class CategoriesModule_ProvideCategoriesDaoFactory implements Factory<CategoriesDao> {
  private final Provider<CategoriesRoomDatabase> categoriesRoomDatabaseProvider;

  public CategoriesModule_ProvideCategoriesDaoFactory(
      Provider<CategoriesRoomDatabase> categoriesRoomDatabaseProvider) {
    this.categoriesRoomDatabaseProvider = categoriesRoomDatabaseProvider;
  }

  @Override
  public CategoriesDao get() {
    return provideCategoriesDao(categoriesRoomDatabaseProvider.get());
  }

  public static CategoriesModule_ProvideCategoriesDaoFactory create(
      Provider<CategoriesRoomDatabase> categoriesRoomDatabaseProvider) {
    return new CategoriesModule_ProvideCategoriesDaoFactory(categoriesRoomDatabaseProvider);
  }

  public static CategoriesDao provideCategoriesDao(CategoriesRoomDatabase database) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(CategoriesModule.INSTANCE.provideCategoriesDao(database));
  }
}
