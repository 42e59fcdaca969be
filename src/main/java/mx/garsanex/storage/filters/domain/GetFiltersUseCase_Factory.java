/*
 * Creates GetFiltersUseCase objects by fetching a FiltersRepository from the held provider and
 * handing it to the use case constructor.
 */
package mx.garsanex.storage.filters.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.filters.data.FiltersRepository;

public final class GetFiltersUseCase_Factory implements Factory<GetFiltersUseCase> {
  private final Provider<FiltersRepository> filtersRepositoryProvider;

  public GetFiltersUseCase_Factory(Provider<FiltersRepository> filtersRepositoryProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public GetFiltersUseCase get() {
    // A new use case is built on every get(). Only the repository's sharing is governed by its
    // provider.
    return newInstance(filtersRepositoryProvider.get());
  }

  public static GetFiltersUseCase_Factory create(
      Provider<FiltersRepository> filtersRepositoryProvider) {
    return new GetFiltersUseCase_Factory(filtersRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository, with no provider involved and no null check.
   */
  public static GetFiltersUseCase newInstance(FiltersRepository filtersRepository) {
    return new GetFiltersUseCase(filtersRepository);
  }
}
