/*
 * Builds ProductsViewModel instances from seventeen dependencies, each held as a provider. An
 * instance keeps the providers. On every get call it fetches one value from each and passes them
 * by position to newInstance, which calls the view model constructor. create is a static shortcut
 * for the constructor, and newInstance can be used directly when the dependencies are already at
 * hand. The order of arguments in the constructor, get, create and newInstance must stay aligned
 * with the ProductsViewModel constructor, because every call here matches arguments by position
 * only.
 */
package mx.garsanex.search.products.algolia;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.featureflag.domain.FeatureFlagUseCase;
import mx.garsanex.search.products.algolia.filter.SearchProductUseCase;
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase;
import mx.garsanex.storage.account.cart.domain.GetCartUseCase;
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscoveryRulesUseCase;
import mx.garsanex.storage.account.location.domain.GetStoreIdByZipCodeUseCase;
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase;
import mx.garsanex.storage.categories.domain.usecase.GetCategoriesUseCase;
import mx.garsanex.storage.filters.domain.GetFiltersUseCase;
import mx.garsanex.storage.filters.domain.StoreFilterQueryUseCase;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase;
import mx.garsanex.storage.products.domain.StoreProductUseCase;
import mx.garsanex.storage.suggestions.domain.GetSuggestionsUseCase;
import mx.garsanex.storage.suggestions.domain.RecentSearchesUseCase;

/**
 * Implements Factory so a ProductsViewModel can be requested on demand. The factory neither holds
 * nor caches a view model, so each get builds a fresh one.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProductsViewModel_Factory implements Factory<ProductsViewModel> {
  // The seventeen provider fields are listed in the same order as the ProductsViewModel
  // constructor parameters, which makes get and newInstance easy to check against that
  // constructor. This one supplies the first argument.
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  // The field name drops the Get prefix of its type GetStoreIdByZipCodeUseCase; it still fills the
  // fourth argument position.
  private final Provider<GetStoreIdByZipCodeUseCase> storeIdByZipCodeUseCaseProvider;

  private final Provider<GetFiltersUseCase> getFiltersUseCaseProvider;

  private final Provider<StoreProductUseCase> storeProductUseCaseProvider;

  private final Provider<AddProductsUseCase> addProductsUseCaseProvider;

  private final Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

  private final Provider<GetSuggestionsUseCase> getSuggestionsUseCaseProvider;

  private final Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider;

  // Supplies the SearchProductUseCase from the filter package, passed as the eleventh argument.
  private final Provider<SearchProductUseCase> searchProductUseCaseProvider;

  private final Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider;

  private final Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;

  private final Provider<StoreFilterQueryUseCase> storeFilterQueryUseCaseProvider;

  private final Provider<RecentSearchesUseCase> recentSearchesUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  // Supplies the last argument in every list, the CoroutinesDispatchers handed to the view model.
  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  // Stores the providers without calling any of them, so building the factory creates no
  // dependencies. Problems in a provider appear only when get runs.
  public ProductsViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetStoreIdByZipCodeUseCase> storeIdByZipCodeUseCaseProvider,
      Provider<GetFiltersUseCase> getFiltersUseCaseProvider,
      Provider<StoreProductUseCase> storeProductUseCaseProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<GetSuggestionsUseCase> getSuggestionsUseCaseProvider,
      Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider,
      Provider<SearchProductUseCase> searchProductUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<StoreFilterQueryUseCase> storeFilterQueryUseCaseProvider,
      Provider<RecentSearchesUseCase> recentSearchesUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    // Plain assignments with no null checks, so a null provider surfaces as a NullPointerException
    // on the first get rather than here.
    this.configurationProvider = configurationProvider;
    this.getUserFlowUseCaseProvider = getUserFlowUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.storeIdByZipCodeUseCaseProvider = storeIdByZipCodeUseCaseProvider;
    this.getFiltersUseCaseProvider = getFiltersUseCaseProvider;
    this.storeProductUseCaseProvider = storeProductUseCaseProvider;
    this.addProductsUseCaseProvider = addProductsUseCaseProvider;
    this.featureFlagUseCaseProvider = featureFlagUseCaseProvider;
    this.getSuggestionsUseCaseProvider = getSuggestionsUseCaseProvider;
    this.productDiscoveryRulesUseCaseProvider = productDiscoveryRulesUseCaseProvider;
    this.searchProductUseCaseProvider = searchProductUseCaseProvider;
    this.getLoyaltyClubUserUseCaseProvider = getLoyaltyClubUserUseCaseProvider;
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
    this.storeFilterQueryUseCaseProvider = storeFilterQueryUseCaseProvider;
    this.recentSearchesUseCaseProvider = recentSearchesUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public ProductsViewModel get() {
    // Calls get on all seventeen providers from left to right before constructing anything. If one
    // throws, the providers after it are never called and no view model is built. Whether repeated
    // calls share dependency objects depends on each provider, but the view model returned is
    // always a new object.
    return newInstance(configurationProvider.get(), getUserFlowUseCaseProvider.get(), getCartUseCaseProvider.get(), storeIdByZipCodeUseCaseProvider.get(), getFiltersUseCaseProvider.get(), storeProductUseCaseProvider.get(), addProductsUseCaseProvider.get(), featureFlagUseCaseProvider.get(), getSuggestionsUseCaseProvider.get(), productDiscoveryRulesUseCaseProvider.get(), searchProductUseCaseProvider.get(), getLoyaltyClubUserUseCaseProvider.get(), getCategoriesUseCaseProvider.get(), storeFilterQueryUseCaseProvider.get(), recentSearchesUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  // Only forwards its arguments to the constructor in the same order; it adds no checks or
  // caching.
  public static ProductsViewModel_Factory create(
      Provider<ConfigurationProvider> configurationProvider,
      Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetStoreIdByZipCodeUseCase> storeIdByZipCodeUseCaseProvider,
      Provider<GetFiltersUseCase> getFiltersUseCaseProvider,
      Provider<StoreProductUseCase> storeProductUseCaseProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<GetSuggestionsUseCase> getSuggestionsUseCaseProvider,
      Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider,
      Provider<SearchProductUseCase> searchProductUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<StoreFilterQueryUseCase> storeFilterQueryUseCaseProvider,
      Provider<RecentSearchesUseCase> recentSearchesUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new ProductsViewModel_Factory(configurationProvider, getUserFlowUseCaseProvider, getCartUseCaseProvider, storeIdByZipCodeUseCaseProvider, getFiltersUseCaseProvider, storeProductUseCaseProvider, addProductsUseCaseProvider, featureFlagUseCaseProvider, getSuggestionsUseCaseProvider, productDiscoveryRulesUseCaseProvider, searchProductUseCaseProvider, getLoyaltyClubUserUseCaseProvider, getCategoriesUseCaseProvider, storeFilterQueryUseCaseProvider, recentSearchesUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  // Builds a view model straight from ready dependencies without touching any provider; get
  // delegates here once it has resolved them. Each of the seventeen parameters here has a
  // different type.
  public static ProductsViewModel newInstance(ConfigurationProvider configurationProvider,
      GetUserFlowUseCase getUserFlowUseCase, GetCartUseCase getCartUseCase,
      GetStoreIdByZipCodeUseCase storeIdByZipCodeUseCase, GetFiltersUseCase getFiltersUseCase,
      StoreProductUseCase storeProductUseCase, AddProductsUseCase addProductsUseCase,
      FeatureFlagUseCase featureFlagUseCase, GetSuggestionsUseCase getSuggestionsUseCase,
      ProductDiscoveryRulesUseCase productDiscoveryRulesUseCase,
      SearchProductUseCase searchProductUseCase, GetLoyaltyClubUserUseCase getLoyaltyClubUserUseCase,
      GetCategoriesUseCase getCategoriesUseCase, StoreFilterQueryUseCase storeFilterQueryUseCase,
      RecentSearchesUseCase recentSearchesUseCase, AnalyticsUseCase analyticsUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    // Arguments go to the ProductsViewModel constructor by position in the order declared above,
    // so adding or removing a dependency means updating the fields, constructor, get, create and
    // this call together.
    return new ProductsViewModel(configurationProvider, getUserFlowUseCase, getCartUseCase, storeIdByZipCodeUseCase, getFiltersUseCase, storeProductUseCase, addProductsUseCase, featureFlagUseCase, getSuggestionsUseCase, productDiscoveryRulesUseCase, searchProductUseCase, getLoyaltyClubUserUseCase, getCategoriesUseCase, storeFilterQueryUseCase, recentSearchesUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
