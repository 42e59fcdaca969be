/*
 * Dagger factory for DepartmentsViewModel, built by constructor injection from five dependencies:
 * configuration, department collections, the category tree, analytics and coroutine dispatchers.
 * The providers are stored at construction and resolved only in get(), which builds a fresh view
 * model on each call. The argument order in get(), create and newInstance must match the
 * DepartmentsViewModel constructor.
 */
package mx.garsanex.search.categories;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.mobile.features.categories.departments.domain.IGetDepartmentsCollectionsUseCase;
import mx.garsanex.mobile.features.categories.domain.IGetCategoryTreeUseCase;

public final class DepartmentsViewModel_Factory implements Factory<DepartmentsViewModel> {
  /**
   * Holds a Provider despite the name; get() on it gives the ConfigurationProvider.
   */
  private final Provider<ConfigurationProvider> configurationProvider;

  /**
   * Typed by interface, so the graph decides which implementation arrives.
   */
  private final Provider<IGetDepartmentsCollectionsUseCase> getDepartmentsCollectionsUseCaseProvider;

  private final Provider<IGetCategoryTreeUseCase> getCategoryTreeUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  /**
   * The dispatchers come from the graph rather than being fixed inside the view model.
   */
  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public DepartmentsViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<IGetDepartmentsCollectionsUseCase> getDepartmentsCollectionsUseCaseProvider,
      Provider<IGetCategoryTreeUseCase> getCategoryTreeUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.getDepartmentsCollectionsUseCaseProvider = getDepartmentsCollectionsUseCaseProvider;
    this.getCategoryTreeUseCaseProvider = getCategoryTreeUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public DepartmentsViewModel get() {
    // Resolves the five providers left to right. A failure in one stops construction, and the
    // providers after it are not called.
    return newInstance(configurationProvider.get(), getDepartmentsCollectionsUseCaseProvider.get(), getCategoryTreeUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor and only wraps it.
   */
  public static DepartmentsViewModel_Factory create(Provider<ConfigurationProvider> configurationProvider,
      Provider<IGetDepartmentsCollectionsUseCase> getDepartmentsCollectionsUseCaseProvider,
      Provider<IGetCategoryTreeUseCase> getCategoryTreeUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new DepartmentsViewModel_Factory(configurationProvider, getDepartmentsCollectionsUseCaseProvider, getCategoryTreeUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  /**
   * Takes resolved instances and calls the constructor without null checks.
   */
  public static DepartmentsViewModel newInstance(ConfigurationProvider configurationProvider,
      IGetDepartmentsCollectionsUseCase getDepartmentsCollectionsUseCase,
      IGetCategoryTreeUseCase getCategoryTreeUseCase,
      AnalyticsUseCase analyticsUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new DepartmentsViewModel(configurationProvider, getDepartmentsCollectionsUseCase, getCategoryTreeUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
