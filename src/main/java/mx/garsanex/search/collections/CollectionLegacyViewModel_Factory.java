/*
 * Creates CollectionLegacyViewModel instances for Dagger from ten providers, one per constructor
 * argument of the view model. The constructor and create only store the providers, and nothing is
 * resolved until get runs. Each get call reads every provider once and passes the values to
 * newInstance, which calls the view-model constructor. As a result each call yields a new view
 * model, while each dependency is fresh or shared only as its provider makes it. newInstance is
 * public and static, so a caller that already holds the ten objects can build the view model
 * without providers.
 */
package mx.garsanex.search.collections;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase;
import mx.garsanex.storage.account.cart.domain.GetCartUseCase;
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscoveryRulesUseCase;
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase;
import mx.garsanex.storage.products.domain.GetCollectionUseCase;
import mx.garsanex.storage.products.domain.GetProductOnShoppingListFlowUseCase;

public final class CollectionLegacyViewModel_Factory implements Factory<CollectionLegacyViewModel> {
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<AddProductsUseCase> addProductsUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider;

  private final Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider;

  private final Provider<GetCollectionUseCase> getCollectionUseCaseProvider;

  private final Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider;

  private final Provider<GetProductOnShoppingListFlowUseCase> getProductOnShoppingListFlowUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  /**
   * Stores the providers without calling them, so creating the factory does not touch the
   * dependency graph, and a failure in any dependency shows up only when get runs.
   */
  public CollectionLegacyViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<GetCollectionUseCase> getCollectionUseCaseProvider,
      Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider,
      Provider<GetProductOnShoppingListFlowUseCase> getProductOnShoppingListFlowUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.addProductsUseCaseProvider = addProductsUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.getUserFlowUseCaseProvider = getUserFlowUseCaseProvider;
    this.getLoyaltyClubUserUseCaseProvider = getLoyaltyClubUserUseCaseProvider;
    this.getCollectionUseCaseProvider = getCollectionUseCaseProvider;
    this.productDiscoveryRulesUseCaseProvider = productDiscoveryRulesUseCaseProvider;
    this.getProductOnShoppingListFlowUseCaseProvider = getProductOnShoppingListFlowUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public CollectionLegacyViewModel get() {
    // The providers are read left to right in constructor order; if one throws, the values already
    // produced by earlier providers are discarded and no view model is built.
    return newInstance(configurationProvider.get(), addProductsUseCaseProvider.get(), getCartUseCaseProvider.get(), getUserFlowUseCaseProvider.get(), getLoyaltyClubUserUseCaseProvider.get(), getCollectionUseCaseProvider.get(), productDiscoveryRulesUseCaseProvider.get(), getProductOnShoppingListFlowUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  /**
   * Equivalent to calling the constructor, and it resolves none of the providers.
   */
  public static CollectionLegacyViewModel_Factory create(
      Provider<ConfigurationProvider> configurationProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<GetCollectionUseCase> getCollectionUseCaseProvider,
      Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider,
      Provider<GetProductOnShoppingListFlowUseCase> getProductOnShoppingListFlowUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new CollectionLegacyViewModel_Factory(configurationProvider, addProductsUseCaseProvider, getCartUseCaseProvider, getUserFlowUseCaseProvider, getLoyaltyClubUserUseCaseProvider, getCollectionUseCaseProvider, productDiscoveryRulesUseCaseProvider, getProductOnShoppingListFlowUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller can build the view model directly;
   * it adds no checks and forwards all ten values in the order the constructor declares.
   */
  public static CollectionLegacyViewModel newInstance(ConfigurationProvider configurationProvider,
      AddProductsUseCase addProductsUseCase, GetCartUseCase getCartUseCase,
      GetUserFlowUseCase getUserFlowUseCase,
      GetLoyaltyClubUserUseCase getLoyaltyClubUserUseCase,
      GetCollectionUseCase getCollectionUseCase,
      ProductDiscoveryRulesUseCase productDiscoveryRulesUseCase,
      GetProductOnShoppingListFlowUseCase getProductOnShoppingListFlowUseCase,
      AnalyticsUseCase analyticsUseCase, CoroutinesDispatchers coroutinesDispatchers) {
    return new CollectionLegacyViewModel(configurationProvider, addProductsUseCase, getCartUseCase, getUserFlowUseCase, getLoyaltyClubUserUseCase, getCollectionUseCase, productDiscoveryRulesUseCase, getProductOnShoppingListFlowUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
