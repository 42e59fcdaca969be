/*
 * Supplies a FiltersLocalDataSource to the dependency graph. Each get() takes a FiltersDao from
 * the held provider and passes it to StorageFiltersModule.INSTANCE.provideFiltersLocalDataSource.
 */
package mx.garsanex.storage.filters.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.filters.data.datasource.FiltersDao;
import mx.garsanex.storage.filters.data.datasource.FiltersLocalDataSource;

public final class StorageFiltersModule_ProvideFiltersLocalDataSourceFactory implements Factory<FiltersLocalDataSource> {
  private final Provider<FiltersDao> filtersDaoProvider;

  public StorageFiltersModule_ProvideFiltersLocalDataSourceFactory(
      Provider<FiltersDao> filtersDaoProvider) {
    this.filtersDaoProvider = filtersDaoProvider;
  }

  @Override
  public FiltersLocalDataSource get() {
    // The DAO provider is asked again on every call, so whether the DAO is shared depends on how
    // that provider is scoped, not on this factory.
    return provideFiltersLocalDataSource(filtersDaoProvider.get());
  }

  public static StorageFiltersModule_ProvideFiltersLocalDataSourceFactory create(
      Provider<FiltersDao> filtersDaoProvider) {
    return new StorageFiltersModule_ProvideFiltersLocalDataSourceFactory(filtersDaoProvider);
  }

  public static FiltersLocalDataSource provideFiltersLocalDataSource(FiltersDao filtersDao) {
    // A null from the module method throws here, so dependents never receive a null data source.
    return Preconditions.checkNotNullFromProvides(StorageFiltersModule.INSTANCE.provideFiltersLocalDataSource(filtersDao));
  }
}
