/*
 * Supplies a CategoriesLocalDataSource that CategoriesModule builds from a CategoriesDao, taken
 * from the injected provider on every get() call. The constructor and create only store the
 * provider, so no DAO is requested until get() runs. The static method lets a caller that already
 * holds a DAO build the data source without a provider.
 */
package mx.garsanex.storage.categories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.categories.data.datasource.local.CategoriesDao;
import mx.garsanex.storage.categories.data.datasource.local.CategoriesLocalDataSource;

public final class CategoriesModule_ProvideCategoriesLocalDataSourceFactory implements Factory<CategoriesLocalDataSource> {
  private final Provider<CategoriesDao> categoriesDaoProvider;

  public CategoriesModule_ProvideCategoriesLocalDataSourceFactory(
      Provider<CategoriesDao> categoriesDaoProvider) {
    this.categoriesDaoProvider = categoriesDaoProvider;
  }

  @Override
  public CategoriesLocalDataSource get() {
    return provideCategoriesLocalDataSource(categoriesDaoProvider.get());
  }

  public static CategoriesModule_ProvideCategoriesLocalDataSourceFactory create(
      Provider<CategoriesDao> categoriesDaoProvider) {
    return new CategoriesModule_ProvideCategoriesLocalDataSourceFactory(categoriesDaoProvider);
  }

  public static CategoriesLocalDataSource provideCategoriesLocalDataSource(
      CategoriesDao categoriesDao) {
    // Throws NullPointerException if the module returns null, so callers of get() never receive
    // null.
    return Preconditions.checkNotNullFromProvides(CategoriesModule.INSTANCE.provideCategoriesLocalDataSource(categoriesDao));
  }
}
