/*
 * Builds CategoriesViewModel objects by taking one value from each of four Providers and passing
 * them to the view model's constructor. create wraps the four providers in a new factory. get
 * resolves them on each call and hands the values to newInstance. newInstance performs the
 * construction, so a caller that already holds concrete dependencies can skip the providers.
 */
package mx.garsanex.search.categories;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.storage.categories.domain.usecase.GetCategoriesUseCase;
import mx.garsanex.storage.filters.domain.StoreFilterQueryUseCase;

/**
 * The fields store Providers rather than their values, so dependencies are resolved only when get
 * runs. Whether repeated calls share objects depends on how each Provider is bound.
 */
public final class CategoriesViewModel_Factory implements Factory<CategoriesViewModel> {
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;

  private final Provider<StoreFilterQueryUseCase> storeFilterQueryUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public CategoriesViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<StoreFilterQueryUseCase> storeFilterQueryUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
    this.storeFilterQueryUseCaseProvider = storeFilterQueryUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public CategoriesViewModel get() {
    // Resolves the four providers left to right on every call and then delegates to newInstance.
    // If a provider throws, no view model is built.
    return newInstance(configurationProvider.get(), getCategoriesUseCaseProvider.get(), storeFilterQueryUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  /**
   * Adds nothing over the constructor: there is no caching, so each call yields a distinct
   * factory.
   */
  public static CategoriesViewModel_Factory create(Provider<ConfigurationProvider> configurationProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<StoreFilterQueryUseCase> storeFilterQueryUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new CategoriesViewModel_Factory(configurationProvider, getCategoriesUseCaseProvider, storeFilterQueryUseCaseProvider, coroutinesDispatchersProvider);
  }

  public static CategoriesViewModel newInstance(ConfigurationProvider configurationProvider,
      GetCategoriesUseCase getCategoriesUseCase, StoreFilterQueryUseCase storeFilterQueryUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new CategoriesViewModel(configurationProvider, getCategoriesUseCase, storeFilterQueryUseCase, coroutinesDispatchers);
  }
}
