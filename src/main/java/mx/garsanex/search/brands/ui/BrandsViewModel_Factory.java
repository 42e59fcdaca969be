/*
 * Dagger factory for BrandsViewModel, built by constructor injection from ten dependencies:
 * configuration, user and cart use cases, collections, loyalty, discovery rules, analytics and
 * coroutine dispatchers. Each dependency is held as a Provider and resolved only when get() runs,
 * so the factory can exist before any of them is built. get() and newInstance must keep the
 * BrandsViewModel constructor's parameter order. Adding a dependency means a new field, a new
 * constructor parameter and matching parameters in create and newInstance.
 */
package mx.garsanex.search.brands.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.mobile.features.collections.domain.IGetCollectionUseCase;
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase;
import mx.garsanex.storage.account.cart.domain.GetCartUseCase;
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscoveryRulesUseCase;
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase;
import mx.garsanex.storage.account.user.domain.GetUserUseCase;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase;

public final class BrandsViewModel_Factory implements Factory<BrandsViewModel> {
  /**
   * Holds a Provider of ConfigurationProvider. The name lacks the usual Provider suffix, so
   * configurationProvider.get() yields the ConfigurationProvider itself.
   */
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<AddProductsUseCase> addProductsUseCaseProvider;

  /**
   * Typed by the IGetCollectionUseCase interface, so the view model receives whatever
   * implementation the graph binds to it.
   */
  private final Provider<IGetCollectionUseCase> getCollectionUseCaseProvider;

  private final Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider;

  private final Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  /**
   * The dispatchers are injected, so the view model's threading is set by the graph and not inside
   * the view model.
   */
  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public BrandsViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<IGetCollectionUseCase> getCollectionUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.getUserFlowUseCaseProvider = getUserFlowUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.addProductsUseCaseProvider = addProductsUseCaseProvider;
    this.getCollectionUseCaseProvider = getCollectionUseCaseProvider;
    this.getLoyaltyClubUserUseCaseProvider = getLoyaltyClubUserUseCaseProvider;
    this.productDiscoveryRulesUseCaseProvider = productDiscoveryRulesUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public BrandsViewModel get() {
    // Calls each provider in the constructor's order and returns a new BrandsViewModel every time,
    // so any reuse of the view model must come from outside this factory. A provider that throws
    // stops construction before the view model exists, and the providers after it are not called.
    return newInstance(configurationProvider.get(), getUserFlowUseCaseProvider.get(), getCartUseCaseProvider.get(), getUserUseCaseProvider.get(), addProductsUseCaseProvider.get(), getCollectionUseCaseProvider.get(), getLoyaltyClubUserUseCaseProvider.get(), productDiscoveryRulesUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  /**
   * Takes the same providers in the same order as the constructor and only wraps it.
   */
  public static BrandsViewModel_Factory create(Provider<ConfigurationProvider> configurationProvider,
      Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<IGetCollectionUseCase> getCollectionUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new BrandsViewModel_Factory(configurationProvider, getUserFlowUseCaseProvider, getCartUseCaseProvider, getUserUseCaseProvider, addProductsUseCaseProvider, getCollectionUseCaseProvider, getLoyaltyClubUserUseCaseProvider, productDiscoveryRulesUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  /**
   * Builds the view model from already resolved instances; unlike the module-method factories, it
   * makes no null checks.
   */
  public static BrandsViewModel newInstance(ConfigurationProvider configurationProvider,
      GetUserFlowUseCase getUserFlowUseCase,
      GetCartUseCase getCartUseCase,
      GetUserUseCase getUserUseCase,
      AddProductsUseCase addProductsUseCase,
      IGetCollectionUseCase getCollectionUseCase,
      GetLoyaltyClubUserUseCase getLoyaltyClubUserUseCase,
      ProductDiscoveryRulesUseCase productDiscoveryRulesUseCase,
      AnalyticsUseCase analyticsUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new BrandsViewModel(configurationProvider, getUserFlowUseCase, getCartUseCase, getUserUseCase, addProductsUseCase, getCollectionUseCase, getLoyaltyClubUserUseCase, productDiscoveryRulesUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
