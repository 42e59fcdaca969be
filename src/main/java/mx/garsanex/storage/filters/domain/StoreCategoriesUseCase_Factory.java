/*
 * Creates StoreCategoriesUseCase objects, taking the FiltersRepository from the stored provider
 * each time one is requested.
 */
package mx.garsanex.storage.filters.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.filters.data.FiltersRepository;

public final class StoreCategoriesUseCase_Factory implements Factory<StoreCategoriesUseCase> {
  private final Provider<FiltersRepository> filtersRepositoryProvider;

  public StoreCategoriesUseCase_Factory(Provider<FiltersRepository> filtersRepositoryProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public StoreCategoriesUseCase get() {
    // Each get() yields a distinct use case, while the repository may be shared, depending on its
    // provider's scope.
    return newInstance(filtersRepositoryProvider.get());
  }

  public static StoreCategoriesUseCase_Factory create(
      Provider<FiltersRepository> filtersRepositoryProvider) {
    return new StoreCategoriesUseCase_Factory(filtersRepositoryProvider);
  }

  /**
   * Static path that skips the provider: the repository passed in goes to the constructor
   * unchecked.
   */
  public static StoreCategoriesUseCase newInstance(FiltersRepository filtersRepository) {
    return new StoreCategoriesUseCase(filtersRepository);
  }
}
