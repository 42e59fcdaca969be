/*
 * Creates StoreFilterQueryUseCase objects, pulling a FiltersRepository from the stored provider
 * whenever one is requested.
 */
package mx.garsanex.storage.filters.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.filters.data.FiltersRepository;

public final class StoreFilterQueryUseCase_Factory implements Factory<StoreFilterQueryUseCase> {
  private final Provider<FiltersRepository> filtersRepositoryProvider;

  public StoreFilterQueryUseCase_Factory(Provider<FiltersRepository> filtersRepositoryProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public StoreFilterQueryUseCase get() {
    // A new use case on each get(). Repository reuse is decided by the provider, not here.
    return newInstance(filtersRepositoryProvider.get());
  }

  public static StoreFilterQueryUseCase_Factory create(
      Provider<FiltersRepository> filtersRepositoryProvider) {
    return new StoreFilterQueryUseCase_Factory(filtersRepositoryProvider);
  }

  /**
   * Direct construction from a supplied repository, bypassing the provider and performing no null
   * check.
   */
  public static StoreFilterQueryUseCase newInstance(FiltersRepository filtersRepository) {
    return new StoreFilterQueryUseCase(filtersRepository);
  }
}
