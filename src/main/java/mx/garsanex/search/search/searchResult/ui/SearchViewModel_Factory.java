/*
 * Builds SearchViewModel instances from sixteen providers covering search, cart, orders, category
 * tree, suggestions, feature flags, collections, loyalty, discovery rules, location, analytics and
 * dispatchers. The constructor and create() only keep the providers. Each get() call resolves all
 * sixteen, in the order newInstance() declares them, and hands them over. newInstance() always
 * calls the view model constructor, so every get() produces a new SearchViewModel. Whether the
 * dependencies behind it are shared across view models depends on the scoping of each provider.
 */
package mx.garsanex.search.search.searchResult.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.featureflag.domain.FeatureFlagUseCase;
import mx.garsanex.mobile.features.categories.domain.IGetCategoryTreeUseCase;
import mx.garsanex.mobile.features.collections.domain.IGetCollectionUseCase;
import mx.garsanex.mobile.features.search.domain.IGetSearchUseCase;
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase;
import mx.garsanex.storage.account.cart.domain.GetCartUseCase;
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscoveryRulesUseCase;
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase;
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase;
import mx.garsanex.storage.orders.domain.GetOrderUseCase;
import mx.garsanex.storage.orders.domain.UpdateOrderUseCase;
import mx.garsanex.storage.suggestions.domain.GetSuggestionsUseCase;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * Every field holds a Provider, not a value, so each get() call triggers sixteen separate
   * lookups rather than reusing instances captured when the factory was built.
   */
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider;

  private final Provider<IGetSearchUseCase> getSearchUseCaseProvider;

  private final Provider<AddProductsUseCase> addProductsUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<GetOrderUseCase> getOrderUseCaseProvider;

  private final Provider<UpdateOrderUseCase> updateOrderUseCaseProvider;

  private final Provider<IGetCategoryTreeUseCase> getCategoryTreeUseCaseProvider;

  private final Provider<GetSuggestionsUseCase> getSuggestionsUseCaseProvider;

  private final Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

  private final Provider<IGetCollectionUseCase> getCollectionUseCaseProvider;

  private final Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider;

  private final Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider;

  private final Provider<LocationAddressUseCase> locationAddressUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  /**
   * Accepts the sixteen providers in the same order the fields and newInstance() use. No argument
   * is validated, so a null provider surfaces only as a NullPointerException inside get().
   */
  public SearchViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<IGetSearchUseCase> getSearchUseCaseProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<UpdateOrderUseCase> updateOrderUseCaseProvider,
      Provider<IGetCategoryTreeUseCase> getCategoryTreeUseCaseProvider,
      Provider<GetSuggestionsUseCase> getSuggestionsUseCaseProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<IGetCollectionUseCase> getCollectionUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider,
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    // Each provider has a distinct type argument, so passing two providers in swapped positions to
    // this constructor is caught at compile time.
    this.configurationProvider = configurationProvider;
    this.getUserFlowUseCaseProvider = getUserFlowUseCaseProvider;
    this.getSearchUseCaseProvider = getSearchUseCaseProvider;
    this.addProductsUseCaseProvider = addProductsUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.getOrderUseCaseProvider = getOrderUseCaseProvider;
    this.updateOrderUseCaseProvider = updateOrderUseCaseProvider;
    this.getCategoryTreeUseCaseProvider = getCategoryTreeUseCaseProvider;
    this.getSuggestionsUseCaseProvider = getSuggestionsUseCaseProvider;
    this.featureFlagUseCaseProvider = featureFlagUseCaseProvider;
    this.getCollectionUseCaseProvider = getCollectionUseCaseProvider;
    this.getLoyaltyClubUserUseCaseProvider = getLoyaltyClubUserUseCaseProvider;
    this.productDiscoveryRulesUseCaseProvider = productDiscoveryRulesUseCaseProvider;
    this.locationAddressUseCaseProvider = locationAddressUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public SearchViewModel get() {
    // Java evaluates these sixteen arguments left to right. As a result, configurationProvider is
    // asked first and coroutinesDispatchersProvider last. If any of them throws, the remaining
    // ones are not asked and no view model is created.
    return newInstance(configurationProvider.get(), getUserFlowUseCaseProvider.get(), getSearchUseCaseProvider.get(), addProductsUseCaseProvider.get(), getCartUseCaseProvider.get(), getOrderUseCaseProvider.get(), updateOrderUseCaseProvider.get(), getCategoryTreeUseCaseProvider.get(), getSuggestionsUseCaseProvider.get(), featureFlagUseCaseProvider.get(), getCollectionUseCaseProvider.get(), getLoyaltyClubUserUseCaseProvider.get(), productDiscoveryRulesUseCaseProvider.get(), locationAddressUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  /**
   * Static counterpart of the constructor with the identical sixteen-provider signature. It only
   * wraps them in a new factory.
   */
  public static SearchViewModel_Factory create(Provider<ConfigurationProvider> configurationProvider,
      Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<IGetSearchUseCase> getSearchUseCaseProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<UpdateOrderUseCase> updateOrderUseCaseProvider,
      Provider<IGetCategoryTreeUseCase> getCategoryTreeUseCaseProvider,
      Provider<GetSuggestionsUseCase> getSuggestionsUseCaseProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<IGetCollectionUseCase> getCollectionUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider,
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new SearchViewModel_Factory(configurationProvider, getUserFlowUseCaseProvider, getSearchUseCaseProvider, addProductsUseCaseProvider, getCartUseCaseProvider, getOrderUseCaseProvider, updateOrderUseCaseProvider, getCategoryTreeUseCaseProvider, getSuggestionsUseCaseProvider, featureFlagUseCaseProvider, getCollectionUseCaseProvider, getLoyaltyClubUserUseCaseProvider, productDiscoveryRulesUseCaseProvider, locationAddressUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  /**
   * Passes resolved dependencies, unchanged and in order, to the SearchViewModel constructor, and
   * creates a new instance each time. Code that already holds the sixteen dependencies can call
   * this directly without any providers. The distinct parameter types mean an argument swap is
   * rejected at compile time unless one type is assignable to the other.
   */
  public static SearchViewModel newInstance(ConfigurationProvider configurationProvider,
      GetUserFlowUseCase getUserFlowUseCase,
      IGetSearchUseCase getSearchUseCase,
      AddProductsUseCase addProductsUseCase,
      GetCartUseCase getCartUseCase,
      GetOrderUseCase getOrderUseCase,
      UpdateOrderUseCase updateOrderUseCase,
      IGetCategoryTreeUseCase getCategoryTreeUseCase,
      GetSuggestionsUseCase getSuggestionsUseCase,
      FeatureFlagUseCase featureFlagUseCase,
      IGetCollectionUseCase getCollectionUseCase,
      GetLoyaltyClubUserUseCase getLoyaltyClubUserUseCase,
      ProductDiscoveryRulesUseCase productDiscoveryRulesUseCase,
      LocationAddressUseCase locationAddressUseCase,
      AnalyticsUseCase analyticsUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new SearchViewModel(configurationProvider, getUserFlowUseCase, getSearchUseCase, addProductsUseCase, getCartUseCase, getOrderUseCase, updateOrderUseCase, getCategoryTreeUseCase, getSuggestionsUseCase, featureFlagUseCase, getCollectionUseCase, getLoyaltyClubUserUseCase, productDiscoveryRulesUseCase, locationAddressUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
