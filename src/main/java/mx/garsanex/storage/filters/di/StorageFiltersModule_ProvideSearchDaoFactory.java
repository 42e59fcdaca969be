/*
 * Obtains a FiltersDao from a SearchRoomDatabase supplied by a provider, through
 * StorageFiltersModule.INSTANCE.provideSearchDao.
 */
package mx.garsanex.storage.filters.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.filters.data.datasource.FiltersDao;
import mx.garsanex.storage.filters.data.datasource.SearchRoomDatabase;

public final class StorageFiltersModule_ProvideSearchDaoFactory implements Factory<FiltersDao> {
  private final Provider<SearchRoomDatabase> searchRoomDatabaseProvider;

  public StorageFiltersModule_ProvideSearchDaoFactory(
      Provider<SearchRoomDatabase> searchRoomDatabaseProvider) {
    this.searchRoomDatabaseProvider = searchRoomDatabaseProvider;
  }

  @Override
  public FiltersDao get() {
    // Each call pulls the database from its provider before asking the module for the DAO, so the
    // database is always resolved first.
    return provideSearchDao(searchRoomDatabaseProvider.get());
  }

  public static StorageFiltersModule_ProvideSearchDaoFactory create(
      Provider<SearchRoomDatabase> searchRoomDatabaseProvider) {
    return new StorageFiltersModule_ProvideSearchDaoFactory(searchRoomDatabaseProvider);
  }

  public static FiltersDao provideSearchDao(SearchRoomDatabase searchRoomDatabase) {
    // If the module returns null, an exception is thrown, so consumers of FiltersDao never see
    // null.
    return Preconditions.checkNotNullFromProvides(StorageFiltersModule.INSTANCE.provideSearchDao(searchRoomDatabase));
  }
}
