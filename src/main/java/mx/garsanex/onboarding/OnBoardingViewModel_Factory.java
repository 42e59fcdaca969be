/*
 * Builds the mx.garsanex.onboarding OnBoardingViewModel from five dependencies held as providers.
 * get() resolves every provider at call time, in field order, and passes the results to
 * newInstance, which calls the view model constructor positionally. create is a static alternative
 * to the constructor that stores the same five providers. newInstance can be used directly when
 * the dependencies are already at hand.
 */
package mx.garsanex.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.featureflag.domain.FeatureFlagUseCase;
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase;

/**
 * Builds mx.garsanex.onboarding.OnBoardingViewModel. Despite the shared name, this is a different
 * class from the one in auth.authAs.viewModel.
 */
public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  private final Provider<LocationAddressUseCase> locationAddressUseCaseProvider;

  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() runs, so a dependency that cannot
   * be built fails at get() time, not here.
   */
  public OnBoardingViewModel_Factory(
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<ConfigurationProvider> configurationProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.locationAddressUseCaseProvider = locationAddressUseCaseProvider;
    this.configurationProvider = configurationProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.featureFlagUseCaseProvider = featureFlagUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    // Each call resolves all five providers again and builds a new view model, since newInstance
    // always uses new. Arguments are evaluated left to right, so a provider that throws stops the
    // remaining providers from being queried and the constructor is never reached.
    return newInstance(locationAddressUseCaseProvider.get(), configurationProvider.get(), analyticsUseCaseProvider.get(), featureFlagUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  public static OnBoardingViewModel_Factory create(
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<ConfigurationProvider> configurationProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new OnBoardingViewModel_Factory(locationAddressUseCaseProvider, configurationProvider, analyticsUseCaseProvider, featureFlagUseCaseProvider, coroutinesDispatchersProvider);
  }

  public static OnBoardingViewModel newInstance(LocationAddressUseCase locationAddressUseCase,
      ConfigurationProvider configurationProvider, AnalyticsUseCase analyticsUseCase, FeatureFlagUseCase featureFlagUseCase,
      CoroutinesDispatchers dispatchers) {
    // The five values are passed positionally in the same order as the constructor's parameters,
    // and get() supplies them in that same order. A change to the constructor's parameter list
    // needs both places updated, plus the fields, constructor and create above.
    return new OnBoardingViewModel(locationAddressUseCase, configurationProvider, analyticsUseCase, featureFlagUseCase, dispatchers);
  }
}
