/*
 * Produces a RecentSearchRepository, the last link of the chain that starts at the Room database
 * and passes through the DAO and local data source factories. Each get() draws a value from the
 * local data source provider and routes it through the static provideRecentSearchRepository. That
 * method can also be called directly without a factory instance, and either path throws if the
 * module returns null.
 */
package mx.garsanex.storage.products.recentsearch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.products.recentsearch.data.RecentSearchLocalDataSource;
import mx.garsanex.storage.products.recentsearch.data.RecentSearchRepository;

public final class StorageRecentSearchModule_ProvideRecentSearchRepositoryFactory implements Factory<RecentSearchRepository> {
  /**
   * Nothing is requested from this provider until get() runs, so constructing the factory does not
   * build the data source.
   */
  private final Provider<RecentSearchLocalDataSource> recentSearchLocalDataSourceProvider;

  public StorageRecentSearchModule_ProvideRecentSearchRepositoryFactory(
      Provider<RecentSearchLocalDataSource> recentSearchLocalDataSourceProvider) {
    this.recentSearchLocalDataSourceProvider = recentSearchLocalDataSourceProvider;
  }

  @Override
  public RecentSearchRepository get() {
    return provideRecentSearchRepository(recentSearchLocalDataSourceProvider.get());
  }

  public static StorageRecentSearchModule_ProvideRecentSearchRepositoryFactory create(
      Provider<RecentSearchLocalDataSource> recentSearchLocalDataSourceProvider) {
    return new StorageRecentSearchModule_ProvideRecentSearchRepositoryFactory(recentSearchLocalDataSourceProvider);
  }

  public static RecentSearchRepository provideRecentSearchRepository(
      RecentSearchLocalDataSource recentSearchLocalDataSource) {
    return Preconditions.checkNotNullFromProvides(StorageRecentSearchModule.INSTANCE.provideRecentSearchRepository(recentSearchLocalDataSource));
  }
}
