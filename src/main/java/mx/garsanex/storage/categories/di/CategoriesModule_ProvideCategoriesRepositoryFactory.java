/*
 * Supplies a CategoriesRepository that CategoriesModule assembles from a local and a remote data
 * source. Each get() asks both providers in turn, local first and then remote. It passes the two
 * results in that order to provideCategoriesRepository, whose parameter order must match. The
 * constructor and create only store the providers, and whether repeated get() calls share data
 * sources depends on the providers passed in.
 */
package mx.garsanex.storage.categories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.categories.data.CategoriesRepository;
import mx.garsanex.storage.categories.data.datasource.local.CategoriesLocalDataSource;
import mx.garsanex.storage.categories.data.datasource.remote.CategoriesRemoteDataSource;

public final class CategoriesModule_ProvideCategoriesRepositoryFactory implements Factory<CategoriesRepository> {
  private final Provider<CategoriesLocalDataSource> categoriesLocalDataSourceProvider;

  private final Provider<CategoriesRemoteDataSource> categoriesRemoteDataSourceProvider;

  public CategoriesModule_ProvideCategoriesRepositoryFactory(
      Provider<CategoriesLocalDataSource> categoriesLocalDataSourceProvider,
      Provider<CategoriesRemoteDataSource> categoriesRemoteDataSourceProvider) {
    this.categoriesLocalDataSourceProvider = categoriesLocalDataSourceProvider;
    this.categoriesRemoteDataSourceProvider = categoriesRemoteDataSourceProvider;
  }

  @Override
  public CategoriesRepository get() {
    // Both providers are called on every get(), and if either one throws, no repository is built.
    return provideCategoriesRepository(categoriesLocalDataSourceProvider.get(), categoriesRemoteDataSourceProvider.get());
  }

  public static CategoriesModule_ProvideCategoriesRepositoryFactory create(
      Provider<CategoriesLocalDataSource> categoriesLocalDataSourceProvider,
      Provider<CategoriesRemoteDataSource> categoriesRemoteDataSourceProvider) {
    return new CategoriesModule_ProvideCategoriesRepositoryFactory(categoriesLocalDataSourceProvider, categoriesRemoteDataSourceProvider);
  }

  public static CategoriesRepository provideCategoriesRepository(
      CategoriesLocalDataSource categoriesLocalDataSource,
      CategoriesRemoteDataSource categoriesRemoteDataSource) {
    // Rejects a null from the module with NullPointerException, so a repository from this factory
    // is never null.
    return Preconditions.checkNotNullFromProvides(CategoriesModule.INSTANCE.provideCategoriesRepository(categoriesLocalDataSource, categoriesRemoteDataSource));
  }
}
