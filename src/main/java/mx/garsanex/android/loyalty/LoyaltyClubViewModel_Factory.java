/*
 * Builds LoyaltyClubViewModel instances from seven dependencies, each kept behind its own
 * Provider. The constructor and create only store the providers, so nothing is resolved until
 * get() runs. get() resolves every provider on each call and hands the results to newInstance,
 * which always calls the constructor, so each get() returns a new view model. Whether the
 * dependencies inside it are shared or fresh depends entirely on what each provider returns.
 */
package mx.garsanex.android.loyalty;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.mobile.features.user.information.domain.IGetUserInformationUseCase;
import mx.garsanex.mobile.features.user.loyalty.domain.IGetLoyaltyClubUseCase;
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscoveryRulesUseCase;
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyClubViewModel_Factory implements Factory<LoyaltyClubViewModel> {
  // Each of the seven provider fields is fixed at construction and is read only inside get().
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider;

  private final Provider<IGetLoyaltyClubUseCase> getLoyaltyUseCaseProvider;

  private final Provider<IGetUserInformationUseCase> getUserInformationUseCaseProvider;

  private final Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public LoyaltyClubViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<IGetLoyaltyClubUseCase> getLoyaltyUseCaseProvider,
      Provider<IGetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.getUserFlowUseCaseProvider = getUserFlowUseCaseProvider;
    this.getLoyaltyUseCaseProvider = getLoyaltyUseCaseProvider;
    this.getUserInformationUseCaseProvider = getUserInformationUseCaseProvider;
    this.productDiscoveryRulesUseCaseProvider = productDiscoveryRulesUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  // Resolves the providers in argument order, configuration first and dispatchers last, because
  // Java evaluates arguments left to right. If, say, the loyalty-club provider throws, the
  // user-information, discovery-rules, analytics and dispatcher providers are never called and no
  // view model is built.
  @Override
  public LoyaltyClubViewModel get() {
    return newInstance(configurationProvider.get(), getUserFlowUseCaseProvider.get(), getLoyaltyUseCaseProvider.get(), getUserInformationUseCaseProvider.get(), productDiscoveryRulesUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  // Static counterpart of the constructor with the same parameters in the same order; like the
  // constructor, it resolves none of the providers.
  public static LoyaltyClubViewModel_Factory create(
      Provider<ConfigurationProvider> configurationProvider,
      Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<IGetLoyaltyClubUseCase> getLoyaltyUseCaseProvider,
      Provider<IGetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new LoyaltyClubViewModel_Factory(configurationProvider, getUserFlowUseCaseProvider, getLoyaltyUseCaseProvider, getUserInformationUseCaseProvider, productDiscoveryRulesUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  // Takes already-resolved dependencies, so a view model can be built without any providers. All
  // seven parameter types are distinct, so passing arguments in the wrong order fails to compile
  // instead of silently swapping dependencies.
  public static LoyaltyClubViewModel newInstance(ConfigurationProvider configurationProvider,
      GetUserFlowUseCase getUserFlowUseCase, IGetLoyaltyClubUseCase getLoyaltyUseCase,
      IGetUserInformationUseCase getUserInformationUseCase,
      ProductDiscoveryRulesUseCase productDiscoveryRulesUseCase,
      AnalyticsUseCase analyticsUseCase, CoroutinesDispatchers coroutinesDispatchers) {
    // No instance is cached here; two calls with the same arguments give two separate view models
    // that share those arguments.
    return new LoyaltyClubViewModel(configurationProvider, getUserFlowUseCase, getLoyaltyUseCase, getUserInformationUseCase, productDiscoveryRulesUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
