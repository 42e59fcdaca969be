/*
 * Builds SearchViewModel instances from seventeen dependencies, each reached through its own
 * Provider. The constructor or create only stores the Providers, so nothing is resolved until get
 * is called. get then asks every Provider for a value and passes the results to newInstance, which
 * calls the SearchViewModel constructor. Each call to get yields a new view model, while each
 * Provider decides whether the dependencies inside it are new or shared. newInstance can also be
 * called directly with ready objects, bypassing the Providers.
 */
package mx.garsanex.search.products.searchResult.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.featureflag.domain.FeatureFlagUseCase;
import mx.garsanex.mobile.features.categories.domain.IGetCategoryTreeUseCase;
import mx.garsanex.mobile.features.search.domain.IGetSearchUseCase;
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase;
import mx.garsanex.storage.account.cart.domain.GetCartUseCase;
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscoveryRulesUseCase;
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase;
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase;
import mx.garsanex.storage.filters.domain.StoreFilterQueryUseCase;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase;
import mx.garsanex.storage.orders.domain.GetOrderUseCase;
import mx.garsanex.storage.orders.domain.UpdateOrderUseCase;
import mx.garsanex.storage.suggestions.domain.GetSuggestionsUseCase;
import mx.garsanex.storage.suggestions.domain.RecentSearchesUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  // This field is a Provider wrapping a ConfigurationProvider, not the ConfigurationProvider
  // itself; calling get on it returns the object passed as the view model's first constructor
  // argument.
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

  private final Provider<StoreFilterQueryUseCase> storeFilterQueryUseCaseProvider;

  private final Provider<RecentSearchesUseCase> recentSearchesUseCaseProvider;

  private final Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider;

  private final Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider;

  private final Provider<LocationAddressUseCase> locationAddressUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  // The dispatchers come last here and must stay last in every parameter list and call below to
  // match the SearchViewModel constructor.
  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  // Only assigns the fields and does no null checks: a null Provider is accepted here and fails
  // with a NullPointerException only when get dereferences it. The fields are final, so one
  // factory can serve any number of get calls with the same Providers.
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
      Provider<StoreFilterQueryUseCase> storeFilterQueryUseCaseProvider,
      Provider<RecentSearchesUseCase> recentSearchesUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider,
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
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
    this.storeFilterQueryUseCaseProvider = storeFilterQueryUseCaseProvider;
    this.recentSearchesUseCaseProvider = recentSearchesUseCaseProvider;
    this.getLoyaltyClubUserUseCaseProvider = getLoyaltyClubUserUseCaseProvider;
    this.productDiscoveryRulesUseCaseProvider = productDiscoveryRulesUseCaseProvider;
    this.locationAddressUseCaseProvider = locationAddressUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  // Java evaluates arguments left to right, so the Providers are queried in field order,
  // configuration first and dispatchers last. If one throws, the later ones are not queried and no
  // view model is built. For example, if the GetCartUseCase provider throws, four get calls have
  // already succeeded, the fifth throws, and the remaining twelve are never made.
  @Override
  public SearchViewModel get() {
    // Adding a dependency means adding it in the same position in the field list, the constructor,
    // create, this call and newInstance. If the order in these lists differs from the
    // SearchViewModel constructor, the code either fails to compile or passes values to the wrong
    // parameters.
    return newInstance(configurationProvider.get(), getUserFlowUseCaseProvider.get(), getSearchUseCaseProvider.get(), addProductsUseCaseProvider.get(), getCartUseCaseProvider.get(), getOrderUseCaseProvider.get(), updateOrderUseCaseProvider.get(), getCategoryTreeUseCaseProvider.get(), getSuggestionsUseCaseProvider.get(), featureFlagUseCaseProvider.get(), storeFilterQueryUseCaseProvider.get(), recentSearchesUseCaseProvider.get(), getLoyaltyClubUserUseCaseProvider.get(), productDiscoveryRulesUseCaseProvider.get(), locationAddressUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  // Static counterpart of the constructor that returns the concrete factory type, so callers can
  // keep it either as SearchViewModel_Factory or as Factory<SearchViewModel>.
  public static SearchViewModel_Factory create(
      Provider<ConfigurationProvider> configurationProvider,
      Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<IGetSearchUseCase> getSearchUseCaseProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<UpdateOrderUseCase> updateOrderUseCaseProvider,
      Provider<IGetCategoryTreeUseCase> getCategoryTreeUseCaseProvider,
      Provider<GetSuggestionsUseCase> getSuggestionsUseCaseProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<StoreFilterQueryUseCase> storeFilterQueryUseCaseProvider,
      Provider<RecentSearchesUseCase> recentSearchesUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider,
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new SearchViewModel_Factory(configurationProvider, getUserFlowUseCaseProvider, getSearchUseCaseProvider, addProductsUseCaseProvider, getCartUseCaseProvider, getOrderUseCaseProvider, updateOrderUseCaseProvider, getCategoryTreeUseCaseProvider, getSuggestionsUseCaseProvider, featureFlagUseCaseProvider, storeFilterQueryUseCaseProvider, recentSearchesUseCaseProvider, getLoyaltyClubUserUseCaseProvider, productDiscoveryRulesUseCaseProvider, locationAddressUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  // Takes resolved objects rather than Providers, so it builds one view model without touching any
  // Provider, for instance in code that already holds the use cases. Like get, it does no checks
  // and hands every argument unchanged to the constructor.
  public static SearchViewModel newInstance(ConfigurationProvider configurationProvider,
      GetUserFlowUseCase getUserFlowUseCase, IGetSearchUseCase getSearchUseCase,
      AddProductsUseCase addProductsUseCase, GetCartUseCase getCartUseCase,
      GetOrderUseCase getOrderUseCase, UpdateOrderUseCase updateOrderUseCase,
      IGetCategoryTreeUseCase getCategoryTreeUseCase, GetSuggestionsUseCase getSuggestionsUseCase,
      FeatureFlagUseCase featureFlagUseCase, StoreFilterQueryUseCase storeFilterQueryUseCase,
      RecentSearchesUseCase recentSearchesUseCase,
      GetLoyaltyClubUserUseCase getLoyaltyClubUserUseCase,
      ProductDiscoveryRulesUseCase productDiscoveryRulesUseCase,
      LocationAddressUseCase locationAddressUseCase, AnalyticsUseCase analyticsUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    // Returns the SearchViewModel the constructor produces; nothing is cached here, so each call
    // gives a distinct object.
    return new SearchViewModel(configurationProvider, getUserFlowUseCase, getSearchUseCase, addProductsUseCase, getCartUseCase, getOrderUseCase, updateOrderUseCase, getCategoryTreeUseCase, getSuggestionsUseCase, featureFlagUseCase, storeFilterQueryUseCase, recentSearchesUseCase, getLoyaltyClubUserUseCase, productDiscoveryRulesUseCase, locationAddressUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
