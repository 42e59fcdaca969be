/*
 * Supplies SuggestionsLegacyViewModel instances to the Dagger graph from fourteen stored
 * providers, one for each view model constructor parameter. Creating the factory, directly or
 * through the static create, only records the providers. Each get() resolves every provider in
 * parameter order and passes the values to newInstance, which calls the view model constructor.
 * The constructor, create, get and newInstance all list the dependencies in the same order, and
 * all four must change together when the view model's constructor gains or loses a dependency.
 */
package mx.garsanex.search.suggestions.legacy;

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

/**
 * The annotation silences unchecked and raw-type compiler warnings for the whole class. As a
 * Dagger Factory, the class can stand wherever a Provider of SuggestionsLegacyViewModel is
 * expected.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SuggestionsLegacyViewModel_Factory implements Factory<SuggestionsLegacyViewModel> {
  // Each field keeps a provider, not a value, so nothing is resolved until get() runs. Whether
  // repeated get() calls share dependency instances is decided by each provider's scope, not here.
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

  // Stores the providers without checking them for null. A missing provider only fails later, when
  // get() calls it and a NullPointerException results.
  public SuggestionsLegacyViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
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

  @Override
  public SuggestionsLegacyViewModel get() {
    // Arguments are evaluated left to right, so the providers run in the listed order, from
    // configuration to coroutine dispatchers. If any provider throws, the remaining providers are
    // skipped and no view model is created. Each successful call builds a separate
    // SuggestionsLegacyViewModel.
    return newInstance(configurationProvider.get(), getSuggestionsUseCaseProvider.get(), getCartUseCaseProvider.get(), getSearchPanelUseCaseProvider.get(), getStoreIdByZipCodeUseCaseProvider.get(), locationAddressUseCaseProvider.get(), getLoyaltyClubUserUseCaseProvider.get(), getUserFlowUseCaseProvider.get(), storeFilterQueryUseCaseProvider.get(), recentSearchesUseCaseProvider.get(), addProductsUseCaseProvider.get(), featureFlagUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  // Static shortcut that returns a factory identical to one built with the constructor. It
  // performs no validation and no caching.
  public static SuggestionsLegacyViewModel_Factory create(
      Provider<ConfigurationProvider> configurationProvider,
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
    return new SuggestionsLegacyViewModel_Factory(configurationProvider, getSuggestionsUseCaseProvider, getCartUseCaseProvider, getSearchPanelUseCaseProvider, getStoreIdByZipCodeUseCaseProvider, locationAddressUseCaseProvider, getLoyaltyClubUserUseCaseProvider, getUserFlowUseCaseProvider, storeFilterQueryUseCaseProvider, recentSearchesUseCaseProvider, addProductsUseCaseProvider, featureFlagUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  // Lets callers build the view model from values they already hold, bypassing the graph. All
  // fourteen parameter types differ, so a mismatch with the view model constructor's order fails
  // to compile instead of wiring the wrong dependency.
  public static SuggestionsLegacyViewModel newInstance(ConfigurationProvider configurationProvider,
      GetSuggestionsUseCase getSuggestionsUseCase, GetCartUseCase getCartUseCase,
      GetSearchPanelUseCase getSearchPanelUseCase,
      GetStoreIdByZipCodeUseCase getStoreIdByZipCodeUseCase,
      LocationAddressUseCase locationAddressUseCase,
      GetLoyaltyClubUserUseCase getLoyaltyClubUserUseCase, GetUserFlowUseCase getUserFlowUseCase,
      StoreFilterQueryUseCase storeFilterQueryUseCase, RecentSearchesUseCase recentSearchesUseCase,
      AddProductsUseCase addProductsUseCase, FeatureFlagUseCase featureFlagUseCase,
      AnalyticsUseCase analyticsUseCase, CoroutinesDispatchers coroutinesDispatchers) {
    // Forwards every argument unchanged. Any null checks or defaults are left to the
    // SuggestionsLegacyViewModel constructor.
    return new SuggestionsLegacyViewModel(configurationProvider, getSuggestionsUseCase, getCartUseCase, getSearchPanelUseCase, getStoreIdByZipCodeUseCase, locationAddressUseCase, getLoyaltyClubUserUseCase, getUserFlowUseCase, storeFilterQueryUseCase, recentSearchesUseCase, addProductsUseCase, featureFlagUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
