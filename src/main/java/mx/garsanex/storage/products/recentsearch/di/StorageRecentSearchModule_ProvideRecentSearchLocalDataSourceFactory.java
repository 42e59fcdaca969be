/*
 * Builds a RecentSearchLocalDataSource from a RecentSearchDao, the middle link between the DAO
 * factory and the repository factory. get() pulls a DAO from the injected provider and passes it
 * to the static provide method. That method calls the module's INSTANCE and rejects a null result
 * through Preconditions.checkNotNullFromProvides, so callers never receive null.
 */
package mx.garsanex.storage.products.recentsearch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.products.recentsearch.data.RecentSearchDao;
import mx.garsanex.storage.products.recentsearch.data.RecentSearchLocalDataSource;

public final class StorageRecentSearchModule_ProvideRecentSearchLocalDataSourceFactory implements Factory<RecentSearchLocalDataSource> {
  private final Provider<RecentSearchDao> recentSearchDaoProvider;

  public StorageRecentSearchModule_ProvideRecentSearchLocalDataSourceFactory(
      Provider<RecentSearchDao> recentSearchDaoProvider) {
    this.recentSearchDaoProvider = recentSearchDaoProvider;
  }

  @Override
  public RecentSearchLocalDataSource get() {
    return provideRecentSearchLocalDataSource(recentSearchDaoProvider.get());
  }

  /**
   * Only calls the public constructor; each call creates a new factory wrapping the same provider.
   */
  public static StorageRecentSearchModule_ProvideRecentSearchLocalDataSourceFactory create(
      Provider<RecentSearchDao> recentSearchDaoProvider) {
    return new StorageRecentSearchModule_ProvideRecentSearchLocalDataSourceFactory(recentSearchDaoProvider);
  }

  public static RecentSearchLocalDataSource provideRecentSearchLocalDataSource(
      RecentSearchDao recentSearchDao) {
    return Preconditions.checkNotNullFromProvides(StorageRecentSearchModule.INSTANCE.provideRecentSearchLocalDataSource(recentSearchDao));
  }
}
