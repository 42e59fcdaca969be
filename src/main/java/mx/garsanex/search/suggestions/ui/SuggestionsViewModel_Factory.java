/*
 * Builds SuggestionsViewModel instances of the ui package from fourteen dependencies held as
 * Providers. Creating the factory, by constructor or create, only stores the providers; get()
 * resolves each one and forwards the results to newInstance, which calls the view model's
 * constructor. newInstance can also be used alone when all dependencies are already at hand. The
 * constructor, create, get, newInstance and the view model's constructor share one dependency
 * order, so adding or removing a dependency must change all of them at the same position.
 */
package mx.garsanex.search.suggestions.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase;
import mx.garsanex.storage.account.cart.domain.GetCartUseCase;
import mx.garsanex.storage.account.location.domain.GetStoreIdByZipCodeUseCase;
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase;
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase;
import mx.garsanex.storage.orders.domain.GetOrderUseCase;
import mx.garsanex.storage.orders.domain.UpdateOrderUseCase;
import mx.garsanex.storage.suggestions.domain.GetSearchPanelUseCase;
import mx.garsanex.storage.suggestions.domain.GetSuggestionsUseCase;
import mx.garsanex.storage.suggestions.domain.RecentSearchesUseCase;

public final class SuggestionsViewModel_Factory implements Factory<SuggestionsViewModel> {
  /**
   * Holds a Provider of ConfigurationProvider despite lacking the Provider suffix the other fields
   * carry; get() calls .get() on it to obtain the ConfigurationProvider itself.
   */
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<GetSuggestionsUseCase> getSuggestionsUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<GetOrderUseCase> getOrderUseCaseProvider;

  private final Provider<UpdateOrderUseCase> updateOrderUseCaseProvider;

  private final Provider<GetSearchPanelUseCase> getSearchPanelUseCaseProvider;

  private final Provider<GetStoreIdByZipCodeUseCase> getStoreIdByZipCodeUseCaseProvider;

  private final Provider<LocationAddressUseCase> locationAddressUseCaseProvider;

  private final Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider;

  private final Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider;

  private final Provider<RecentSearchesUseCase> recentSearchesUseCaseProvider;

  private final Provider<AddProductsUseCase> addProductsUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  /**
   * Keeps the fourteen providers without calling any, deferring every lookup to get(); a null
   * provider is accepted here and surfaces there as a NullPointerException.
   */
  public SuggestionsViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<GetSuggestionsUseCase> getSuggestionsUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<UpdateOrderUseCase> updateOrderUseCaseProvider,
      Provider<GetSearchPanelUseCase> getSearchPanelUseCaseProvider,
      Provider<GetStoreIdByZipCodeUseCase> getStoreIdByZipCodeUseCaseProvider,
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<RecentSearchesUseCase> recentSearchesUseCaseProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.getSuggestionsUseCaseProvider = getSuggestionsUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.getOrderUseCaseProvider = getOrderUseCaseProvider;
    this.updateOrderUseCaseProvider = updateOrderUseCaseProvider;
    this.getSearchPanelUseCaseProvider = getSearchPanelUseCaseProvider;
    this.getStoreIdByZipCodeUseCaseProvider = getStoreIdByZipCodeUseCaseProvider;
    this.locationAddressUseCaseProvider = locationAddressUseCaseProvider;
    this.getLoyaltyClubUserUseCaseProvider = getLoyaltyClubUserUseCaseProvider;
    this.getUserFlowUseCaseProvider = getUserFlowUseCaseProvider;
    this.recentSearchesUseCaseProvider = recentSearchesUseCaseProvider;
    this.addProductsUseCaseProvider = addProductsUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  /**
   * Each call resolves the fourteen providers left to right and returns a new view model; whether
   * the dependencies are new or shared is decided by the providers. A provider that throws stops
   * the build after the earlier ones have already been called.
   */
  @Override
  public SuggestionsViewModel get() {
    return newInstance(configurationProvider.get(), getSuggestionsUseCaseProvider.get(), getCartUseCaseProvider.get(), getOrderUseCaseProvider.get(), updateOrderUseCaseProvider.get(), getSearchPanelUseCaseProvider.get(), getStoreIdByZipCodeUseCaseProvider.get(), locationAddressUseCaseProvider.get(), getLoyaltyClubUserUseCaseProvider.get(), getUserFlowUseCaseProvider.get(), recentSearchesUseCaseProvider.get(), addProductsUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameters in the same order; no checks
   * are added and each call gives a separate factory.
   */
  public static SuggestionsViewModel_Factory create(Provider<ConfigurationProvider> configurationProvider,
      Provider<GetSuggestionsUseCase> getSuggestionsUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<UpdateOrderUseCase> updateOrderUseCaseProvider,
      Provider<GetSearchPanelUseCase> getSearchPanelUseCaseProvider,
      Provider<GetStoreIdByZipCodeUseCase> getStoreIdByZipCodeUseCaseProvider,
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<RecentSearchesUseCase> recentSearchesUseCaseProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new SuggestionsViewModel_Factory(configurationProvider, getSuggestionsUseCaseProvider, getCartUseCaseProvider, getOrderUseCaseProvider, updateOrderUseCaseProvider, getSearchPanelUseCaseProvider, getStoreIdByZipCodeUseCaseProvider, locationAddressUseCaseProvider, getLoyaltyClubUserUseCaseProvider, getUserFlowUseCaseProvider, recentSearchesUseCaseProvider, addProductsUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  /**
   * Builds the view model straight from ready instances, skipping the providers. Every one of the
   * fourteen parameter types is different, so a caller passing arguments out of order gets a
   * compile error rather than a misplaced dependency.
   */
  public static SuggestionsViewModel newInstance(ConfigurationProvider configurationProvider,
      GetSuggestionsUseCase getSuggestionsUseCase,
      GetCartUseCase getCartUseCase,
      GetOrderUseCase getOrderUseCase,
      UpdateOrderUseCase updateOrderUseCase,
      GetSearchPanelUseCase getSearchPanelUseCase,
      GetStoreIdByZipCodeUseCase getStoreIdByZipCodeUseCase,
      LocationAddressUseCase locationAddressUseCase,
      GetLoyaltyClubUserUseCase getLoyaltyClubUserUseCase,
      GetUserFlowUseCase getUserFlowUseCase,
      RecentSearchesUseCase recentSearchesUseCase,
      AddProductsUseCase addProductsUseCase,
      AnalyticsUseCase analyticsUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    // A new view model on every call, with nothing retained here; a caller that needs one shared
    // instance must keep the result itself.
    return new SuggestionsViewModel(configurationProvider, getSuggestionsUseCase, getCartUseCase, getOrderUseCase, updateOrderUseCase, getSearchPanelUseCase, getStoreIdByZipCodeUseCase, locationAddressUseCase, getLoyaltyClubUserUseCase, getUserFlowUseCase, recentSearchesUseCase, addProductsUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
