/*
 * Builds HomeViewModel for injection from 20 providers, one for each constructor parameter. The
 * constructor and create only store the providers, and nothing is resolved until get. get calls
 * every provider's get in turn and passes the results to newInstance, which calls the
 * HomeViewModel constructor. The factory holds no other state, so one factory can build any number
 * of view models, each with whatever its providers return at that moment. The parameter order is
 * the same in the fields, constructor, create, get and newInstance, and each position must line up
 * with the HomeViewModel constructor.
 */
package mx.garsanex.android.home;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.core.encoding.Base64Encoder;
import mx.garsanex.mobile.features.shopping.voucher.domain.IFetchVoucherWalletUseCase;
import mx.garsanex.mobile.features.user.information.domain.IGetUserInformationUseCase;
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase;
import mx.garsanex.storage.account.cart.domain.GetCartUseCase;
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscoveryRulesUseCase;
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase;
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase;
import mx.garsanex.storage.home.domain.usecase.GetHomeDataUseCase;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyBannersUseCase;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase;
import mx.garsanex.storage.orders.domain.FetchLastOrderTrackingUseCase;
import mx.garsanex.storage.recommend.domain.GetRecentCollectionUseCase;
import mx.garsanex.storage.support.domain.GetCustomerSupportInfoUseCase;
import mx.garsanex.storage.voucher.domain.GetVoucherCodeUseCase;
import mx.garsanex.toggle.domain.ToggleUseCase;

/**
 * Implements the Factory contract so the injection graph can hold it as a Provider of
 * HomeViewModel. It adds no caching, so each get makes a new view model.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Each field is final and set once in the constructor. No provider is called while the factory
   * is being built, so a dependency that cannot yet be made only fails when get runs.
   */
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<AddProductsUseCase> addProductsUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<LocationAddressUseCase> locationAddressUseCaseProvider;

  private final Provider<GetCustomerSupportInfoUseCase> getCustomerSupportInfoUseCaseProvider;

  private final Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider;

  private final Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<FetchLastOrderTrackingUseCase> fetchLastOrderTrackingUseCaseProvider;

  private final Provider<GetLoyaltyBannersUseCase> getLoyaltyBannersUseCaseProvider;

  private final Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider;

  /**
   * Same type that SharedLoyaltyModule_ProvideGetUserInformationUseCaseFactory supplies, so that
   * factory can serve as this provider.
   */
  private final Provider<IGetUserInformationUseCase> getUserInformationUseCaseProvider;

  private final Provider<GetRecentCollectionUseCase> getRecentCollectionUseCaseProvider;

  private final Provider<GetVoucherCodeUseCase> getVoucherCodeUseCaseProvider;

  private final Provider<IFetchVoucherWalletUseCase> fetchVoucherWalletUseCaseProvider;

  /**
   * SharedPreferences comes from the graph like the use cases; which preferences it holds is
   * decided by whatever binding provides it, not here.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ToggleUseCase> toggleUseCaseProvider;

  private final Provider<GetHomeDataUseCase> getHomeDataUseCaseProvider;

  private final Provider<Base64Encoder> base64EncoderProvider;

  /**
   * Last of the 20 providers. Its position here matches the last argument of get, create,
   * newInstance and the HomeViewModel constructor.
   */
  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  /**
   * Stores the providers without checking them. A null provider passed here surfaces only as a
   * NullPointerException when get calls it.
   */
  public HomeViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<GetCustomerSupportInfoUseCase> getCustomerSupportInfoUseCaseProvider,
      Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<FetchLastOrderTrackingUseCase> fetchLastOrderTrackingUseCaseProvider,
      Provider<GetLoyaltyBannersUseCase> getLoyaltyBannersUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<IGetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<GetRecentCollectionUseCase> getRecentCollectionUseCaseProvider,
      Provider<GetVoucherCodeUseCase> getVoucherCodeUseCaseProvider,
      Provider<IFetchVoucherWalletUseCase> fetchVoucherWalletUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ToggleUseCase> toggleUseCaseProvider,
      Provider<GetHomeDataUseCase> getHomeDataUseCaseProvider,
      Provider<Base64Encoder> base64EncoderProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    // Plain assignments in parameter order; the factory never replaces a provider afterwards.
    this.configurationProvider = configurationProvider;
    this.addProductsUseCaseProvider = addProductsUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.locationAddressUseCaseProvider = locationAddressUseCaseProvider;
    this.getCustomerSupportInfoUseCaseProvider = getCustomerSupportInfoUseCaseProvider;
    this.getUserFlowUseCaseProvider = getUserFlowUseCaseProvider;
    this.productDiscoveryRulesUseCaseProvider = productDiscoveryRulesUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.fetchLastOrderTrackingUseCaseProvider = fetchLastOrderTrackingUseCaseProvider;
    this.getLoyaltyBannersUseCaseProvider = getLoyaltyBannersUseCaseProvider;
    this.getLoyaltyClubUserUseCaseProvider = getLoyaltyClubUserUseCaseProvider;
    this.getUserInformationUseCaseProvider = getUserInformationUseCaseProvider;
    this.getRecentCollectionUseCaseProvider = getRecentCollectionUseCaseProvider;
    this.getVoucherCodeUseCaseProvider = getVoucherCodeUseCaseProvider;
    this.fetchVoucherWalletUseCaseProvider = fetchVoucherWalletUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.toggleUseCaseProvider = toggleUseCaseProvider;
    this.getHomeDataUseCaseProvider = getHomeDataUseCaseProvider;
    this.base64EncoderProvider = base64EncoderProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  /**
   * Calls the 20 providers left to right in a single expression. If one throws, the ones after it
   * are never called and no view model is built.
   */
  @Override
  public HomeViewModel get() {
    // Example: two calls to get make two HomeViewModel objects. Whether they share, say, the
    // GetCartUseCase depends on whether that provider returns a scoped instance or a new one.
    return newInstance(configurationProvider.get(), addProductsUseCaseProvider.get(), getCartUseCaseProvider.get(), locationAddressUseCaseProvider.get(), getCustomerSupportInfoUseCaseProvider.get(), getUserFlowUseCaseProvider.get(), productDiscoveryRulesUseCaseProvider.get(), analyticsUseCaseProvider.get(), fetchLastOrderTrackingUseCaseProvider.get(), getLoyaltyBannersUseCaseProvider.get(), getLoyaltyClubUserUseCaseProvider.get(), getUserInformationUseCaseProvider.get(), getRecentCollectionUseCaseProvider.get(), getVoucherCodeUseCaseProvider.get(), fetchVoucherWalletUseCaseProvider.get(), sharedPreferencesProvider.get(), toggleUseCaseProvider.get(), getHomeDataUseCaseProvider.get(), base64EncoderProvider.get(), coroutinesDispatchersProvider.get());
  }

  /**
   * Static entry used by the injection graph in place of the constructor. It adds no checks and
   * returns a new factory on every call, unlike the singleton holders of the shared module
   * factories.
   */
  public static HomeViewModel_Factory create(
      Provider<ConfigurationProvider> configurationProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<GetCustomerSupportInfoUseCase> getCustomerSupportInfoUseCaseProvider,
      Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<FetchLastOrderTrackingUseCase> fetchLastOrderTrackingUseCaseProvider,
      Provider<GetLoyaltyBannersUseCase> getLoyaltyBannersUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<IGetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<GetRecentCollectionUseCase> getRecentCollectionUseCaseProvider,
      Provider<GetVoucherCodeUseCase> getVoucherCodeUseCaseProvider,
      Provider<IFetchVoucherWalletUseCase> fetchVoucherWalletUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ToggleUseCase> toggleUseCaseProvider,
      Provider<GetHomeDataUseCase> getHomeDataUseCaseProvider,
      Provider<Base64Encoder> base64EncoderProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new HomeViewModel_Factory(configurationProvider, addProductsUseCaseProvider, getCartUseCaseProvider, locationAddressUseCaseProvider, getCustomerSupportInfoUseCaseProvider, getUserFlowUseCaseProvider, productDiscoveryRulesUseCaseProvider, analyticsUseCaseProvider, fetchLastOrderTrackingUseCaseProvider, getLoyaltyBannersUseCaseProvider, getLoyaltyClubUserUseCaseProvider, getUserInformationUseCaseProvider, getRecentCollectionUseCaseProvider, getVoucherCodeUseCaseProvider, fetchVoucherWalletUseCaseProvider, sharedPreferencesProvider, toggleUseCaseProvider, getHomeDataUseCaseProvider, base64EncoderProvider, coroutinesDispatchersProvider);
  }

  /**
   * Builds a view model from ready values, with no providers involved. It is the one place here
   * that calls the HomeViewModel constructor.
   */
  public static HomeViewModel newInstance(
      ConfigurationProvider configurationProvider,
      AddProductsUseCase addProductsUseCase,
      GetCartUseCase getCartUseCase,
      LocationAddressUseCase locationAddressUseCase,
      GetCustomerSupportInfoUseCase getCustomerSupportInfoUseCase,
      GetUserFlowUseCase getUserFlowUseCase,
      ProductDiscoveryRulesUseCase productDiscoveryRulesUseCase,
      AnalyticsUseCase analyticsUseCase,
      FetchLastOrderTrackingUseCase fetchLastOrderTrackingUseCase,
      GetLoyaltyBannersUseCase getLoyaltyBannersUseCase,
      GetLoyaltyClubUserUseCase getLoyaltyClubUserUseCase,
      IGetUserInformationUseCase getUserInformationUseCase,
      GetRecentCollectionUseCase getRecentCollectionUseCase,
      GetVoucherCodeUseCase getVoucherCodeUseCase,
      IFetchVoucherWalletUseCase fetchVoucherWalletUseCase,
      SharedPreferences sharedPreferences,
      ToggleUseCase toggleUseCase,
      GetHomeDataUseCase getHomeDataUseCase,
      Base64Encoder base64Encoder,
      CoroutinesDispatchers coroutinesDispatchers) {
    // Arguments go through in the same order they arrived, so a new dependency must be added at
    // the same position in each list here and in HomeViewModel.
    return new HomeViewModel(configurationProvider, addProductsUseCase, getCartUseCase, locationAddressUseCase, getCustomerSupportInfoUseCase, getUserFlowUseCase, productDiscoveryRulesUseCase, analyticsUseCase, fetchLastOrderTrackingUseCase, getLoyaltyBannersUseCase, getLoyaltyClubUserUseCase, getUserInformationUseCase, getRecentCollectionUseCase, getVoucherCodeUseCase, fetchVoucherWalletUseCase, sharedPreferences, toggleUseCase, getHomeDataUseCase, base64Encoder, coroutinesDispatchers);
  }
}
