/*
 * Builds ProductsLegacyViewModel instances for the Dagger graph by holding one javax.inject
 * Provider per view model constructor parameter and resolving them on demand. The constructor, or
 * the static create, only records the eighteen providers. Each get() asks every provider for a
 * value in a fixed order and hands the results to newInstance, which calls the view model
 * constructor positionally. newInstance can also be called on its own with ready-made
 * dependencies, skipping the providers. The constructor, create, get, newInstance and the view
 * model constructor all list the dependencies in the same order, and a change to one must be
 * carried into the others.
 */
package mx.garsanex.search.products.legacy;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase;
import mx.garsanex.storage.account.cart.domain.GetCartUseCase;
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscoveryRulesUseCase;
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase;
import mx.garsanex.storage.categories.domain.usecase.FetchCategoryUseCase;
import mx.garsanex.storage.filters.domain.GetFiltersUseCase;
import mx.garsanex.storage.filters.domain.StoreCategoriesUseCase;
import mx.garsanex.storage.filters.domain.StoreFilterPriceUseCase;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase;
import mx.garsanex.storage.orders.domain.GetOrderUseCase;
import mx.garsanex.storage.orders.domain.UpdateOrderUseCase;
import mx.garsanex.storage.products.domain.GetProductOnShoppingListFlowUseCase;
import mx.garsanex.storage.search.domain.SearchUseCase;
import mx.garsanex.toggle.domain.ToggleUseCase;

/**
 * Implementing Dagger's Factory lets the graph treat this class as a Provider of
 * ProductsLegacyViewModel. The annotation silences unchecked and raw-type compiler warnings for
 * the whole class.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ProductsLegacyViewModel_Factory implements Factory<ProductsLegacyViewModel> {
  // Providers are stored instead of resolved values, so every get() fetches each dependency again.
  // Whether that gives a fresh or a shared object depends on how the provider is scoped in the
  // graph.
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<AddProductsUseCase> addProductsUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider;

  private final Provider<SearchUseCase> searchUseCaseProvider;

  private final Provider<FetchCategoryUseCase> fetchCategoryUseCaseProvider;

  private final Provider<GetFiltersUseCase> getFiltersUseCaseProvider;

  private final Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider;

  private final Provider<GetOrderUseCase> getOrderUseCaseProvider;

  private final Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider;

  private final Provider<UpdateOrderUseCase> updateOrderUseCaseProvider;

  private final Provider<StoreCategoriesUseCase> storeCategoriesUseCaseProvider;

  private final Provider<StoreFilterPriceUseCase> storageFilterPriceUseCaseProvider;

  private final Provider<GetProductOnShoppingListFlowUseCase> getProductOnShoppingListFlowUseCaseProvider;

  private final Provider<ToggleUseCase> toggleUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  // FiltersExceptionHandler has no import, so it is resolved from this package, unlike the other
  // dependencies, which come from other modules.
  private final Provider<FiltersExceptionHandler> filtersExceptionHandlerProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  // Stores the providers without calling them or checking them for null. A null provider only
  // shows up later, as a NullPointerException when get() calls it.
  public ProductsLegacyViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<FetchCategoryUseCase> fetchCategoryUseCaseProvider,
      Provider<GetFiltersUseCase> getFiltersUseCaseProvider,
      Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider,
      Provider<UpdateOrderUseCase> updateOrderUseCaseProvider,
      Provider<StoreCategoriesUseCase> storeCategoriesUseCaseProvider,
      Provider<StoreFilterPriceUseCase> storageFilterPriceUseCaseProvider,
      Provider<GetProductOnShoppingListFlowUseCase> getProductOnShoppingListFlowUseCaseProvider,
      Provider<ToggleUseCase> toggleUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<FiltersExceptionHandler> filtersExceptionHandlerProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.addProductsUseCaseProvider = addProductsUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.getLoyaltyClubUserUseCaseProvider = getLoyaltyClubUserUseCaseProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.fetchCategoryUseCaseProvider = fetchCategoryUseCaseProvider;
    this.getFiltersUseCaseProvider = getFiltersUseCaseProvider;
    this.getUserFlowUseCaseProvider = getUserFlowUseCaseProvider;
    this.getOrderUseCaseProvider = getOrderUseCaseProvider;
    this.productDiscoveryRulesUseCaseProvider = productDiscoveryRulesUseCaseProvider;
    this.updateOrderUseCaseProvider = updateOrderUseCaseProvider;
    this.storeCategoriesUseCaseProvider = storeCategoriesUseCaseProvider;
    this.storageFilterPriceUseCaseProvider = storageFilterPriceUseCaseProvider;
    this.getProductOnShoppingListFlowUseCaseProvider = getProductOnShoppingListFlowUseCaseProvider;
    this.toggleUseCaseProvider = toggleUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.filtersExceptionHandlerProvider = filtersExceptionHandlerProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public ProductsLegacyViewModel get() {
    // Java evaluates these arguments left to right, so the providers run in declaration order. If
    // one throws, the later ones are never called and no view model is built. Each call returns a
    // new ProductsLegacyViewModel, since this factory keeps no cache of its own.
    return newInstance(configurationProvider.get(), addProductsUseCaseProvider.get(), getCartUseCaseProvider.get(), getLoyaltyClubUserUseCaseProvider.get(), searchUseCaseProvider.get(), fetchCategoryUseCaseProvider.get(), getFiltersUseCaseProvider.get(), getUserFlowUseCaseProvider.get(), getOrderUseCaseProvider.get(), productDiscoveryRulesUseCaseProvider.get(), updateOrderUseCaseProvider.get(), storeCategoriesUseCaseProvider.get(), storageFilterPriceUseCaseProvider.get(), getProductOnShoppingListFlowUseCaseProvider.get(), toggleUseCaseProvider.get(), analyticsUseCaseProvider.get(), filtersExceptionHandlerProvider.get(), coroutinesDispatchersProvider.get());
  }

  // Static equivalent of the constructor, so graph code can obtain the factory through a method
  // call. It adds no checks and no caching.
  public static ProductsLegacyViewModel_Factory create(
      Provider<ConfigurationProvider> configurationProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<FetchCategoryUseCase> fetchCategoryUseCaseProvider,
      Provider<GetFiltersUseCase> getFiltersUseCaseProvider,
      Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider,
      Provider<UpdateOrderUseCase> updateOrderUseCaseProvider,
      Provider<StoreCategoriesUseCase> storeCategoriesUseCaseProvider,
      Provider<StoreFilterPriceUseCase> storageFilterPriceUseCaseProvider,
      Provider<GetProductOnShoppingListFlowUseCase> getProductOnShoppingListFlowUseCaseProvider,
      Provider<ToggleUseCase> toggleUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<FiltersExceptionHandler> filtersExceptionHandlerProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new ProductsLegacyViewModel_Factory(configurationProvider, addProductsUseCaseProvider, getCartUseCaseProvider, getLoyaltyClubUserUseCaseProvider, searchUseCaseProvider, fetchCategoryUseCaseProvider, getFiltersUseCaseProvider, getUserFlowUseCaseProvider, getOrderUseCaseProvider, productDiscoveryRulesUseCaseProvider, updateOrderUseCaseProvider, storeCategoriesUseCaseProvider, storageFilterPriceUseCaseProvider, getProductOnShoppingListFlowUseCaseProvider, toggleUseCaseProvider, analyticsUseCaseProvider, filtersExceptionHandlerProvider, coroutinesDispatchersProvider);
  }

  // Builds the view model from dependencies that are already resolved, with no providers involved.
  // Every parameter has a distinct type, so if the view model constructor's parameters are
  // reordered, this call fails to compile instead of silently passing a dependency to the wrong
  // parameter.
  public static ProductsLegacyViewModel newInstance(ConfigurationProvider configurationProvider,
      AddProductsUseCase addProductsUseCase, GetCartUseCase getCartUseCase,
      GetLoyaltyClubUserUseCase getLoyaltyClubUserUseCase, SearchUseCase searchUseCase,
      FetchCategoryUseCase fetchCategoryUseCase, GetFiltersUseCase getFiltersUseCase,
      GetUserFlowUseCase getUserFlowUseCase, GetOrderUseCase getOrderUseCase,
      ProductDiscoveryRulesUseCase productDiscoveryRulesUseCase,
      UpdateOrderUseCase updateOrderUseCase, StoreCategoriesUseCase storeCategoriesUseCase,
      StoreFilterPriceUseCase storageFilterPriceUseCase,
      GetProductOnShoppingListFlowUseCase getProductOnShoppingListFlowUseCase,
      ToggleUseCase toggleUseCase, AnalyticsUseCase analyticsUseCase,
      FiltersExceptionHandler filtersExceptionHandler,
      CoroutinesDispatchers coroutinesDispatchers) {
    // Pass-through with no validation. Any null argument reaches the view model constructor
    // unchanged, and what happens then is decided there.
    return new ProductsLegacyViewModel(configurationProvider, addProductsUseCase, getCartUseCase, getLoyaltyClubUserUseCase, searchUseCase, fetchCategoryUseCase, getFiltersUseCase, getUserFlowUseCase, getOrderUseCase, productDiscoveryRulesUseCase, updateOrderUseCase, storeCategoriesUseCase, storageFilterPriceUseCase, getProductOnShoppingListFlowUseCase, toggleUseCase, analyticsUseCase, filtersExceptionHandler, coroutinesDispatchers);
  }
}
