/*
 * Builds CheckoutLegacyViewModel instances from four providers: configuration, feature flags,
 * analytics and coroutine dispatchers. create and the public constructor only store the providers.
 * get resolves one value from each and passes them, in constructor order, to newInstance, the only
 * place the constructor is called.
 */
package mx.garsanex.shopping.legacy;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.featureflag.domain.FeatureFlagUseCase;

public final class CheckoutLegacyViewModel_Factory implements Factory<CheckoutLegacyViewModel> {
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public CheckoutLegacyViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.featureFlagUseCaseProvider = featureFlagUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public CheckoutLegacyViewModel get() {
    // Arguments are evaluated left to right, so if a provider throws, the providers after it are
    // never asked. Each call builds a new view model, since nothing is cached here.
    return newInstance(configurationProvider.get(), featureFlagUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  public static CheckoutLegacyViewModel_Factory create(
      Provider<ConfigurationProvider> configurationProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new CheckoutLegacyViewModel_Factory(configurationProvider, featureFlagUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  /**
   * This method takes already resolved values instead of providers, so code that holds all four
   * can build the view model directly.
   */
  public static CheckoutLegacyViewModel newInstance(ConfigurationProvider configurationProvider,
      FeatureFlagUseCase featureFlagUseCase, AnalyticsUseCase analyticsUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new CheckoutLegacyViewModel(configurationProvider, featureFlagUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
