/*
 * Builds SuggestionsViewModel instances of this package from fourteen dependencies kept as
 * Providers. Construction and the static create only store the providers, and get() resolves each
 * of them and passes the results to newInstance, which calls the view model's constructor.
 * newInstance serves callers that already have concrete dependencies and want no provider lookups.
 * The dependency order is shared by the constructor, create, get, newInstance and the view model's
 * constructor, so any change to the list must be made in all of them at the same position.
 */
package mx.garsanex.search.suggestions;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.featureflag.domain.FeatureFlagUseCase;
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase;
import mx.garsanex.storage.account.cart.domain.GetCartUseCase;
import mx.garsanex.storage.account.location.domain.GetStoreIdByZipCodeUseCase;
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase;
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase;
import mx.garsanex.storage.filters.domain.StoreFilterQueryUseCase;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase;
import mx.garsanex.storage.suggestions.domain.GetSearchPanelUseCase;
import mx.garsanex.storage.suggestions.domain.GetSuggestionsUseCase;
import mx.garsanex.storage.suggestions.domain.RecentSearchesUseCase;

public final class SuggestionsViewModel_Factory implements Factory<SuggestionsViewModel> {
  /**
   * The name lacks the Provider suffix the other fields use, but this is a Provider of
   * ConfigurationProvider; get() calls .get() on it to reach the ConfigurationProvider.
   */
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<GetSuggestionsUseCase> getSuggestionsUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<GetSearchPanelUseCase> getSearchPanelUseCaseProvider;

  private final Provider<GetStoreIdByZipCodeUseCase> getStoreIdByZipCodeUseCaseProvider;

  private final Provider<LocationAddressUseCase> locationAddressUseCaseProvider;

  private final Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider;

  private final Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider;

  private final Provider<StoreFilterQueryUseCase> storeFilterQueryUseCaseProvider;

  private final Provider<RecentSearchesUseCase> recentSearchesUseCaseProvider;

  private final Provider<AddProductsUseCase> addProductsUseCaseProvider;

  private final Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  /**
   * Stores the fourteen providers and calls none of them, so all lookups wait until get(); a null
   * provider is accepted here and only fails there, with a NullPointerException.
   */
  public SuggestionsViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<GetSuggestionsUseCase> getSuggestionsUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetSearchPanelUseCase> getSearchPanelUseCaseProvider,
      Provider<GetStoreIdByZipCodeUseCase> getStoreIdByZipCodeUseCaseProvider,
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<StoreFilterQueryUseCase> storeFilterQueryUseCaseProvider,
      Provider<RecentSearchesUseCase> recentSearchesUseCaseProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.getSuggestionsUseCaseProvider = getSuggestionsUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.getSearchPanelUseCaseProvider = getSearchPanelUseCaseProvider;
    this.getStoreIdByZipCodeUseCaseProvider = getStoreIdByZipCodeUseCaseProvider;
    this.locationAddressUseCaseProvider = locationAddressUseCaseProvider;
    this.getLoyaltyClubUserUseCaseProvider = getLoyaltyClubUserUseCaseProvider;
    this.getUserFlowUseCaseProvider = getUserFlowUseCaseProvider;
    this.storeFilterQueryUseCaseProvider = storeFilterQueryUseCaseProvider;
    this.recentSearchesUseCaseProvider = recentSearchesUseCaseProvider;
    this.addProductsUseCaseProvider = addProductsUseCaseProvider;
    this.featureFlagUseCaseProvider = featureFlagUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  /**
   * Resolves all fourteen providers left to right on every call and returns a fresh view model;
   * whether the dependencies are shared or new depends on each provider. If one provider throws,
   * those earlier in the list have already been called and nothing is built.
   */
  @Override
  public SuggestionsViewModel get() {
    return newInstance(configurationProvider.get(), getSuggestionsUseCaseProvider.get(), getCartUseCaseProvider.get(), getSearchPanelUseCaseProvider.get(), getStoreIdByZipCodeUseCaseProvider.get(), locationAddressUseCaseProvider.get(), getLoyaltyClubUserUseCaseProvider.get(), getUserFlowUseCaseProvider.get(), storeFilterQueryUseCaseProvider.get(), recentSearchesUseCaseProvider.get(), addProductsUseCaseProvider.get(), featureFlagUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical parameters and order; it performs no
   * checks, and every call yields a separate factory.
   */
  public static SuggestionsViewModel_Factory create(Provider<ConfigurationProvider> configurationProvider,
      Provider<GetSuggestionsUseCase> getSuggestionsUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetSearchPanelUseCase> getSearchPanelUseCaseProvider,
      Provider<GetStoreIdByZipCodeUseCase> getStoreIdByZipCodeUseCaseProvider,
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<StoreFilterQueryUseCase> storeFilterQueryUseCaseProvider,
      Provider<RecentSearchesUseCase> recentSearchesUseCaseProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new SuggestionsViewModel_Factory(configurationProvider, getSuggestionsUseCaseProvider, getCartUseCaseProvider, getSearchPanelUseCaseProvider, getStoreIdByZipCodeUseCaseProvider, locationAddressUseCaseProvider, getLoyaltyClubUserUseCaseProvider, getUserFlowUseCaseProvider, storeFilterQueryUseCaseProvider, recentSearchesUseCaseProvider, addProductsUseCaseProvider, featureFlagUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  /**
   * Builds the view model straight from ready instances without touching any provider. The
   * fourteen parameter types are all different, so passing arguments in the wrong order fails to
   * compile instead of swapping dependencies.
   */
  public static SuggestionsViewModel newInstance(ConfigurationProvider configurationProvider,
      GetSuggestionsUseCase getSuggestionsUseCase,
      GetCartUseCase getCartUseCase,
      GetSearchPanelUseCase getSearchPanelUseCase,
      GetStoreIdByZipCodeUseCase getStoreIdByZipCodeUseCase,
      LocationAddressUseCase locationAddressUseCase,
      GetLoyaltyClubUserUseCase getLoyaltyClubUserUseCase,
      GetUserFlowUseCase getUserFlowUseCase,
      StoreFilterQueryUseCase storeFilterQueryUseCase,
      RecentSearchesUseCase recentSearchesUseCase,
      AddProductsUseCase addProductsUseCase,
      FeatureFlagUseCase featureFlagUseCase,
      AnalyticsUseCase analyticsUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    // A new view model per call, with nothing cached; sharing one instance is up to the caller
    // that keeps the result.
    return new SuggestionsViewModel(configurationProvider, getSuggestionsUseCase, getCartUseCase, getSearchPanelUseCase, getStoreIdByZipCodeUseCase, locationAddressUseCase, getLoyaltyClubUserUseCase, getUserFlowUseCase, storeFilterQueryUseCase, recentSearchesUseCase, addProductsUseCase, featureFlagUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
