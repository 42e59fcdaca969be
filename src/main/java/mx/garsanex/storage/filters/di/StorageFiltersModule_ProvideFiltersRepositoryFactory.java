/*
 * Builds a FiltersRepository from a FiltersLocalDataSource taken from the injected provider, with
 * construction done by StorageFiltersModule.INSTANCE. With the sibling module factories it forms a
 * chain: the database yields the DAO, the DAO yields the local data source, and that source yields
 * this repository.
 */
package mx.garsanex.storage.filters.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.filters.data.FiltersRepository;
import mx.garsanex.storage.filters.data.datasource.FiltersLocalDataSource;

public final class StorageFiltersModule_ProvideFiltersRepositoryFactory implements Factory<FiltersRepository> {
  private final Provider<FiltersLocalDataSource> filtersLocalDataSourceProvider;

  public StorageFiltersModule_ProvideFiltersRepositoryFactory(
      Provider<FiltersLocalDataSource> filtersLocalDataSourceProvider) {
    this.filtersLocalDataSourceProvider = filtersLocalDataSourceProvider;
  }

  @Override
  public FiltersRepository get() {
    // create() only stores the provider, so nothing is resolved until get() runs, and then the
    // data source is resolved first.
    return provideFiltersRepository(filtersLocalDataSourceProvider.get());
  }

  public static StorageFiltersModule_ProvideFiltersRepositoryFactory create(
      Provider<FiltersLocalDataSource> filtersLocalDataSourceProvider) {
    return new StorageFiltersModule_ProvideFiltersRepositoryFactory(filtersLocalDataSourceProvider);
  }

  public static FiltersRepository provideFiltersRepository(
      FiltersLocalDataSource filtersLocalDataSource) {
    // A null repository from the module throws here rather than reaching the use cases built on
    // top of it.
    return Preconditions.checkNotNullFromProvides(StorageFiltersModule.INSTANCE.provideFiltersRepository(filtersLocalDataSource));
  }
}
