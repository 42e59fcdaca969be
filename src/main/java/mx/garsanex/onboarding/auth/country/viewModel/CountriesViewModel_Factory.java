/*
 * Creates CountriesViewModel instances from six suppliers. The component passes providers to
 * create. Each get resolves every provider at that moment and passes the values, in constructor
 * order, to newInstance. Callers that already hold the values can also call newInstance. Nothing
 * is cached, so two get calls yield two separate view models.
 */
package mx.garsanex.onboarding.auth.country.viewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.di.BrazeConfigProvider;
import mx.garsanex.analytics.di.SegmentConfigProvider;
import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.mobile.features.configuration.domain.IGetConfigurationUseCase;

/**
 * Fields keep providers rather than values, so whether a dependency is shared or rebuilt is
 * decided by whoever supplied the provider, such as the cached repository chain upstream.
 */
public final class CountriesViewModel_Factory implements Factory<CountriesViewModel> {
  private final Provider<IGetConfigurationUseCase> getConfigurationUseCaseProvider;

  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<SegmentConfigProvider> segmentConfigProvider;

  private final Provider<BrazeConfigProvider> brazeConfigProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public CountriesViewModel_Factory(
      Provider<IGetConfigurationUseCase> getConfigurationUseCaseProvider,
      Provider<ConfigurationProvider> configurationProvider,
      Provider<SegmentConfigProvider> segmentConfigProvider,
      Provider<BrazeConfigProvider> brazeConfigProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.getConfigurationUseCaseProvider = getConfigurationUseCaseProvider;
    this.configurationProvider = configurationProvider;
    this.segmentConfigProvider = segmentConfigProvider;
    this.brazeConfigProvider = brazeConfigProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public CountriesViewModel get() {
    // Providers are called left to right; if any of them throws, as a parent component returning
    // null would, no view model is created.
    return newInstance(getConfigurationUseCaseProvider.get(), configurationProvider.get(), segmentConfigProvider.get(), brazeConfigProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  /**
   * Same as the constructor; this static form is what the component calls while wiring its graph.
   */
  public static CountriesViewModel_Factory create(
      Provider<IGetConfigurationUseCase> getConfigurationUseCaseProvider,
      Provider<ConfigurationProvider> configurationProvider,
      Provider<SegmentConfigProvider> segmentConfigProvider,
      Provider<BrazeConfigProvider> brazeConfigProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new CountriesViewModel_Factory(getConfigurationUseCaseProvider, configurationProvider, segmentConfigProvider, brazeConfigProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  /**
   * Builds a view model from values already resolved, without touching any provider; get is a thin
   * wrapper around this.
   */
  public static CountriesViewModel newInstance(IGetConfigurationUseCase getConfigurationUseCase,
      ConfigurationProvider configurationProvider, SegmentConfigProvider segmentConfigProvider,
      BrazeConfigProvider brazeConfigProvider, AnalyticsUseCase analyticsUseCase,
      CoroutinesDispatchers dispatchers) {
    return new CountriesViewModel(getConfigurationUseCase, configurationProvider, segmentConfigProvider, brazeConfigProvider, analyticsUseCase, dispatchers);
  }
}
