/*
 * Builds CollectionViewModel instances from nine dependencies. The constructor, or create, stores
 * one Provider per dependency; get pulls a value from each provider and hands them in a fixed
 * order to newInstance, which calls the view model's constructor. Nothing is resolved until get
 * runs, so every get call builds a new view model from fresh provider lookups. Callers that
 * already hold the dependencies can use newInstance on its own.
 */
package mx.garsanex.search.collections.ui;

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
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase;

public final class CollectionViewModel_Factory implements Factory<CollectionViewModel> {
  /**
   * Each field holds a Provider rather than a value, so resolution waits until get; the fields are
   * set once and never reassigned.
   */
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<IGetCollectionUseCase> getCollectionUseCaseProvider;

  private final Provider<AddProductsUseCase> addProductsUseCaseProvider;

  private final Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider;

  private final Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  /**
   * This is the last parameter of both the constructor and newInstance; the dispatchers pass
   * through like the use cases, with no special handling here.
   */
  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public CollectionViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<IGetCollectionUseCase> getCollectionUseCaseProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.getUserFlowUseCaseProvider = getUserFlowUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.getCollectionUseCaseProvider = getCollectionUseCaseProvider;
    this.addProductsUseCaseProvider = addProductsUseCaseProvider;
    this.getLoyaltyClubUserUseCaseProvider = getLoyaltyClubUserUseCaseProvider;
    this.productDiscoveryRulesUseCaseProvider = productDiscoveryRulesUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public CollectionViewModel get() {
    // All nine parameter types differ, so a swapped argument would not compile. The providers are
    // read left to right, so one that throws stops the later ones from being asked, and no view
    // model is built.
    return newInstance(configurationProvider.get(), getUserFlowUseCaseProvider.get(), getCartUseCaseProvider.get(), getCollectionUseCaseProvider.get(), addProductsUseCaseProvider.get(), getLoyaltyClubUserUseCaseProvider.get(), productDiscoveryRulesUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same nine providers in the same order; it
   * only wraps them and resolves nothing.
   */
  public static CollectionViewModel_Factory create(
      Provider<ConfigurationProvider> configurationProvider,
      Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<IGetCollectionUseCase> getCollectionUseCaseProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new CollectionViewModel_Factory(configurationProvider, getUserFlowUseCaseProvider, getCartUseCaseProvider, getCollectionUseCaseProvider, addProductsUseCaseProvider, getLoyaltyClubUserUseCaseProvider, productDiscoveryRulesUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  /**
   * Construction path for values that are already resolved. It adds no checks of its own, so the
   * view model constructor alone decides how any argument, null included, is treated.
   */
  public static CollectionViewModel newInstance(ConfigurationProvider configurationProvider,
      GetUserFlowUseCase getUserFlowUseCase, GetCartUseCase getCartUseCase,
      IGetCollectionUseCase getCollectionUseCase, AddProductsUseCase addProductsUseCase,
      GetLoyaltyClubUserUseCase getLoyaltyClubUserUseCase,
      ProductDiscoveryRulesUseCase productDiscoveryRulesUseCase,
      AnalyticsUseCase analyticsUseCase, CoroutinesDispatchers coroutinesDispatchers) {
    return new CollectionViewModel(configurationProvider, getUserFlowUseCase, getCartUseCase, getCollectionUseCase, addProductsUseCase, getLoyaltyClubUserUseCase, productDiscoveryRulesUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
