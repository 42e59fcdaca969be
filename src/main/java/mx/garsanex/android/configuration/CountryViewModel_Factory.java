/*
 * Builds CountryViewModel instances from nine dependencies, each reached through its own provider.
 * The constructor and create only store the providers, so no dependency is fetched until get runs.
 * Each get call asks all nine providers once, in the order of the view model's constructor
 * parameters, and hands the results to newInstance, which calls that constructor. newInstance can
 * also be called directly with ready values, skipping the providers.
 */
package mx.garsanex.android.configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.di.BrazeConfigProvider;
import mx.garsanex.analytics.di.SegmentConfigProvider;
import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.mobile.features.configuration.domain.IGetConfigurationUseCase;
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase;
import mx.garsanex.storage.account.user.domain.GetUserUseCase;
import mx.garsanex.toggle.domain.ToggleUseCase;

public final class CountryViewModel_Factory implements Factory<CountryViewModel> {
  /**
   * The nine provider fields are final and set once in the constructor; their order matches the
   * arguments get passes to newInstance.
   */
  private final Provider<IGetConfigurationUseCase> getConfigurationUseCaseProvider;

  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<SegmentConfigProvider> segmentConfigProvider;

  private final Provider<BrazeConfigProvider> brazeConfigProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<LocationAddressUseCase> locationAddressUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<ToggleUseCase> toggleUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  /**
   * Stores the providers without calling them, so building the factory never builds a dependency;
   * a null provider is kept as is and only surfaces as a NullPointerException when get calls it.
   */
  public CountryViewModel_Factory(
      Provider<IGetConfigurationUseCase> getConfigurationUseCaseProvider,
      Provider<ConfigurationProvider> configurationProvider,
      Provider<SegmentConfigProvider> segmentConfigProvider,
      Provider<BrazeConfigProvider> brazeConfigProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<ToggleUseCase> toggleUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.getConfigurationUseCaseProvider = getConfigurationUseCaseProvider;
    this.configurationProvider = configurationProvider;
    this.segmentConfigProvider = segmentConfigProvider;
    this.brazeConfigProvider = brazeConfigProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.locationAddressUseCaseProvider = locationAddressUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.toggleUseCaseProvider = toggleUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public CountryViewModel get() {
    // Every call returns a new CountryViewModel, but its dependencies are whatever each provider
    // returns at that moment; arguments are evaluated left to right, so if one provider throws,
    // the later providers are not asked and no view model is made.
    return newInstance(getConfigurationUseCaseProvider.get(), configurationProvider.get(), segmentConfigProvider.get(), brazeConfigProvider.get(), getUserUseCaseProvider.get(), locationAddressUseCaseProvider.get(), analyticsUseCaseProvider.get(), toggleUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  /**
   * Does the same as the public constructor and gives callers a static entry point that only
   * constructs the factory.
   */
  public static CountryViewModel_Factory create(
      Provider<IGetConfigurationUseCase> getConfigurationUseCaseProvider,
      Provider<ConfigurationProvider> configurationProvider,
      Provider<SegmentConfigProvider> segmentConfigProvider,
      Provider<BrazeConfigProvider> brazeConfigProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<ToggleUseCase> toggleUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new CountryViewModel_Factory(getConfigurationUseCaseProvider, configurationProvider, segmentConfigProvider, brazeConfigProvider, getUserUseCaseProvider, locationAddressUseCaseProvider, analyticsUseCaseProvider, toggleUseCaseProvider, coroutinesDispatchersProvider);
  }

  /**
   * Takes the dependencies themselves rather than providers, so other code can build the view
   * model with chosen values; no argument is checked here.
   */
  public static CountryViewModel newInstance(IGetConfigurationUseCase getConfigurationUseCase,
      ConfigurationProvider configurationProvider, SegmentConfigProvider segmentConfigProvider,
      BrazeConfigProvider brazeConfigProvider, GetUserUseCase getUserUseCase,
      LocationAddressUseCase locationAddressUseCase, AnalyticsUseCase analyticsUseCase,
      ToggleUseCase toggleUseCase, CoroutinesDispatchers coroutinesDispatchers) {
    return new CountryViewModel(getConfigurationUseCase, configurationProvider, segmentConfigProvider, brazeConfigProvider, getUserUseCase, locationAddressUseCase, analyticsUseCase, toggleUseCase, coroutinesDispatchers);
  }
}
