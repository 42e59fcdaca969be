/*
 * Builds a CartLegacyViewModel from twenty-two collaborators. Besides cart, user, voucher and
 * discount use cases, these include stock validation, checkout lines, minimum purchase, delivery
 * fee, recommendations, loyalty, toggles, feature flags, analytics, Braze, SharedPreferences and
 * coroutine dispatchers. The factory keeps one Provider per collaborator and resolves none of them
 * until get() is called. get() takes a value from each Provider in declaration order and passes
 * the values to newInstance. newInstance calls the CartLegacyViewModel constructor, so every get()
 * returns a new view model. The static create mirrors the constructor for callers that build the
 * factory from Providers.
 */
package mx.garsanex.shopping.cart.legacy;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.analytics.domain.BrazeUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.featureflag.domain.FeatureFlagUseCase;
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase;
import mx.garsanex.storage.account.cart.domain.DeleteProductsUseCase;
import mx.garsanex.storage.account.cart.domain.GetCartUseCase;
import mx.garsanex.storage.account.cart.domain.GetDeliveryFeeUseCase;
import mx.garsanex.storage.account.cart.domain.UpdateCartUseCase;
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscoveryRulesUseCase;
import mx.garsanex.storage.account.user.domain.GetUserUseCase;
import mx.garsanex.storage.checkout.domain.AddLinesToCheckoutUseCase;
import mx.garsanex.storage.checkout.domain.ApplyDiscountCodeUseCase;
import mx.garsanex.storage.checkout.domain.GetMinPurchaseAmountUseCase;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase;
import mx.garsanex.storage.recommend.domain.GetCheckoutRecommendUseCase;
import mx.garsanex.storage.stock.domain.ValidateStockProductsUseCase;
import mx.garsanex.storage.voucher.domain.DeleteVoucherCodeUseCase;
import mx.garsanex.storage.voucher.domain.GetVoucherCodeUseCase;
import mx.garsanex.toggle.domain.ToggleUseCase;

public final class CartLegacyViewModel_Factory implements Factory<CartLegacyViewModel> {
  /**
   * Fields are in the same order as the constructor parameters and the get() arguments. Keeping
   * the three lists aligned makes a missing or extra dependency easy to spot when
   * CartLegacyViewModel's constructor changes.
   */
  private final Provider<ConfigurationProvider> configurationProvider;

  /**
   * The order differs from CartViewModel_Factory: there the user use case comes second and the
   * cart use case third. Here addProductsUseCase comes second, getUserUseCase third and
   * getCartUseCase fifth, so argument lists can't be copied between the two factories.
   */
  private final Provider<AddProductsUseCase> addProductsUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetMinPurchaseAmountUseCase> getMinPurchaseAmountUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<DeleteProductsUseCase> deleteProductsUseCaseProvider;

  private final Provider<ValidateStockProductsUseCase> validateStockProductsUseCaseProvider;

  private final Provider<AddLinesToCheckoutUseCase> addLinesToCheckoutUseCaseProvider;

  private final Provider<GetVoucherCodeUseCase> getVoucherCodeUseCaseProvider;

  private final Provider<DeleteVoucherCodeUseCase> deleteVoucherCodeUseCaseProvider;

  private final Provider<ApplyDiscountCodeUseCase> applyDiscountCodeUseCaseProvider;

  private final Provider<UpdateCartUseCase> updateCartUseCaseProvider;

  private final Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<BrazeUseCase> brazeUseCaseProvider;

  private final Provider<ToggleUseCase> toggleUseCaseProvider;

  private final Provider<GetCheckoutRecommendUseCase> getCheckoutRecommendUseCaseProvider;

  private final Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider;

  private final Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

  private final Provider<GetDeliveryFeeUseCase> getDeliveryFeeUseCaseProvider;

  /**
   * The view model receives an android.content.SharedPreferences resolved by the Provider at get()
   * time. Which preferences file that is depends on the binding, not on this class.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  /**
   * The parameters are stored without checks. A null Provider surfaces only as a
   * NullPointerException inside get(), not when the factory is created.
   */
  public CartLegacyViewModel_Factory(
      Provider<ConfigurationProvider> configurationProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetMinPurchaseAmountUseCase> getMinPurchaseAmountUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<DeleteProductsUseCase> deleteProductsUseCaseProvider,
      Provider<ValidateStockProductsUseCase> validateStockProductsUseCaseProvider,
      Provider<AddLinesToCheckoutUseCase> addLinesToCheckoutUseCaseProvider,
      Provider<GetVoucherCodeUseCase> getVoucherCodeUseCaseProvider,
      Provider<DeleteVoucherCodeUseCase> deleteVoucherCodeUseCaseProvider,
      Provider<ApplyDiscountCodeUseCase> applyDiscountCodeUseCaseProvider,
      Provider<UpdateCartUseCase> updateCartUseCaseProvider,
      Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<BrazeUseCase> brazeUseCaseProvider,
      Provider<ToggleUseCase> toggleUseCaseProvider,
      Provider<GetCheckoutRecommendUseCase> getCheckoutRecommendUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<GetDeliveryFeeUseCase> getDeliveryFeeUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.addProductsUseCaseProvider = addProductsUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getMinPurchaseAmountUseCaseProvider = getMinPurchaseAmountUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.deleteProductsUseCaseProvider = deleteProductsUseCaseProvider;
    this.validateStockProductsUseCaseProvider = validateStockProductsUseCaseProvider;
    this.addLinesToCheckoutUseCaseProvider = addLinesToCheckoutUseCaseProvider;
    this.getVoucherCodeUseCaseProvider = getVoucherCodeUseCaseProvider;
    this.deleteVoucherCodeUseCaseProvider = deleteVoucherCodeUseCaseProvider;
    this.applyDiscountCodeUseCaseProvider = applyDiscountCodeUseCaseProvider;
    this.updateCartUseCaseProvider = updateCartUseCaseProvider;
    this.productDiscoveryRulesUseCaseProvider = productDiscoveryRulesUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.brazeUseCaseProvider = brazeUseCaseProvider;
    this.toggleUseCaseProvider = toggleUseCaseProvider;
    this.getCheckoutRecommendUseCaseProvider = getCheckoutRecommendUseCaseProvider;
    this.getLoyaltyClubUserUseCaseProvider = getLoyaltyClubUserUseCaseProvider;
    this.featureFlagUseCaseProvider = featureFlagUseCaseProvider;
    this.getDeliveryFeeUseCaseProvider = getDeliveryFeeUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public CartLegacyViewModel get() {
    // All twenty-two Providers are queried left to right before the view model exists. For
    // example, if featureFlagUseCaseProvider, the nineteenth, throws, the nineteenth through
    // twenty-second Providers are never called and no CartLegacyViewModel is built. Every
    // parameter type is distinct, so passing a value in the wrong slot fails to compile.
    // Collaborators may still be shared between view models if their Providers are scoped, even
    // though the view model itself is new on each call.
    return newInstance(configurationProvider.get(), addProductsUseCaseProvider.get(), getUserUseCaseProvider.get(), getMinPurchaseAmountUseCaseProvider.get(), getCartUseCaseProvider.get(), deleteProductsUseCaseProvider.get(), validateStockProductsUseCaseProvider.get(), addLinesToCheckoutUseCaseProvider.get(), getVoucherCodeUseCaseProvider.get(), deleteVoucherCodeUseCaseProvider.get(), applyDiscountCodeUseCaseProvider.get(), updateCartUseCaseProvider.get(), productDiscoveryRulesUseCaseProvider.get(), analyticsUseCaseProvider.get(), brazeUseCaseProvider.get(), toggleUseCaseProvider.get(), getCheckoutRecommendUseCaseProvider.get(), getLoyaltyClubUserUseCaseProvider.get(), featureFlagUseCaseProvider.get(), getDeliveryFeeUseCaseProvider.get(), sharedPreferencesProvider.get(), coroutinesDispatchersProvider.get());
  }

  /**
   * Static shortcut with the same twenty-two parameters in the same order as the constructor. It
   * returns a new factory each time and resolves nothing.
   */
  public static CartLegacyViewModel_Factory create(
      Provider<ConfigurationProvider> configurationProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetMinPurchaseAmountUseCase> getMinPurchaseAmountUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<DeleteProductsUseCase> deleteProductsUseCaseProvider,
      Provider<ValidateStockProductsUseCase> validateStockProductsUseCaseProvider,
      Provider<AddLinesToCheckoutUseCase> addLinesToCheckoutUseCaseProvider,
      Provider<GetVoucherCodeUseCase> getVoucherCodeUseCaseProvider,
      Provider<DeleteVoucherCodeUseCase> deleteVoucherCodeUseCaseProvider,
      Provider<ApplyDiscountCodeUseCase> applyDiscountCodeUseCaseProvider,
      Provider<UpdateCartUseCase> updateCartUseCaseProvider,
      Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<BrazeUseCase> brazeUseCaseProvider,
      Provider<ToggleUseCase> toggleUseCaseProvider,
      Provider<GetCheckoutRecommendUseCase> getCheckoutRecommendUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<GetDeliveryFeeUseCase> getDeliveryFeeUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new CartLegacyViewModel_Factory(configurationProvider, addProductsUseCaseProvider, getUserUseCaseProvider, getMinPurchaseAmountUseCaseProvider, getCartUseCaseProvider, deleteProductsUseCaseProvider, validateStockProductsUseCaseProvider, addLinesToCheckoutUseCaseProvider, getVoucherCodeUseCaseProvider, deleteVoucherCodeUseCaseProvider, applyDiscountCodeUseCaseProvider, updateCartUseCaseProvider, productDiscoveryRulesUseCaseProvider, analyticsUseCaseProvider, brazeUseCaseProvider, toggleUseCaseProvider, getCheckoutRecommendUseCaseProvider, getLoyaltyClubUserUseCaseProvider, featureFlagUseCaseProvider, getDeliveryFeeUseCaseProvider, sharedPreferencesProvider, coroutinesDispatchersProvider);
  }

  /**
   * Builds the view model from already-resolved instances without touching any Provider. A caller
   * can use it when every collaborator is at hand, and get() routes through it so both paths share
   * one construction call.
   */
  public static CartLegacyViewModel newInstance(
      ConfigurationProvider configurationProvider,
      AddProductsUseCase addProductsUseCase,
      GetUserUseCase getUserUseCase,
      GetMinPurchaseAmountUseCase getMinPurchaseAmountUseCase,
      GetCartUseCase getCartUseCase,
      DeleteProductsUseCase deleteProductsUseCase,
      ValidateStockProductsUseCase validateStockProductsUseCase,
      AddLinesToCheckoutUseCase addLinesToCheckoutUseCase,
      GetVoucherCodeUseCase getVoucherCodeUseCase,
      DeleteVoucherCodeUseCase deleteVoucherCodeUseCase,
      ApplyDiscountCodeUseCase applyDiscountCodeUseCase,
      UpdateCartUseCase updateCartUseCase,
      ProductDiscoveryRulesUseCase productDiscoveryRulesUseCase,
      AnalyticsUseCase analyticsUseCase,
      BrazeUseCase brazeUseCase,
      ToggleUseCase toggleUseCase,
      GetCheckoutRecommendUseCase getCheckoutRecommendUseCase,
      GetLoyaltyClubUserUseCase getLoyaltyClubUserUseCase,
      FeatureFlagUseCase featureFlagUseCase,
      GetDeliveryFeeUseCase getDeliveryFeeUseCase,
      SharedPreferences sharedPreferences,
      CoroutinesDispatchers coroutinesDispatchers) {
    // Arguments go through unchanged in the constructor's order. Adding, removing or reordering a
    // CartLegacyViewModel constructor parameter means editing this call, newInstance, get(),
    // create, the constructor and the field list together.
    return new CartLegacyViewModel(configurationProvider, addProductsUseCase, getUserUseCase, getMinPurchaseAmountUseCase, getCartUseCase, deleteProductsUseCase, validateStockProductsUseCase, addLinesToCheckoutUseCase, getVoucherCodeUseCase, deleteVoucherCodeUseCase, applyDiscountCodeUseCase, updateCartUseCase, productDiscoveryRulesUseCase, analyticsUseCase, brazeUseCase, toggleUseCase, getCheckoutRecommendUseCase, getLoyaltyClubUserUseCase, featureFlagUseCase, getDeliveryFeeUseCase, sharedPreferences, coroutinesDispatchers);
  }
}
