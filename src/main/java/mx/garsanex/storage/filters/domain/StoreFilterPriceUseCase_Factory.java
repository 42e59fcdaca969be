/*
 * Creates StoreFilterPriceUseCase objects, resolving a FiltersRepository from the stored provider
 * on every request.
 */
package mx.garsanex.storage.filters.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.filters.data.FiltersRepository;

public final class StoreFilterPriceUseCase_Factory implements Factory<StoreFilterPriceUseCase> {
  private final Provider<FiltersRepository> filtersRepositoryProvider;

  public StoreFilterPriceUseCase_Factory(Provider<FiltersRepository> filtersRepositoryProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public StoreFilterPriceUseCase get() {
    // Returns a fresh use case each call. Repeated calls may still share one repository, depending
    // on how its provider is scoped.
    return newInstance(filtersRepositoryProvider.get());
  }

  public static StoreFilterPriceUseCase_Factory create(
      Provider<FiltersRepository> filtersRepositoryProvider) {
    return new StoreFilterPriceUseCase_Factory(filtersRepositoryProvider);
  }

  /**
   * Constructs the use case from the given repository directly, without the provider and without a
   * null check.
   */
  public static StoreFilterPriceUseCase newInstance(FiltersRepository filtersRepository) {
    return new StoreFilterPriceUseCase(filtersRepository);
  }
}
