/*
 * Builds ConfirmationOrderViewModel instances for Dagger through the Factory interface from
 * eighteen dependencies. These cover configuration, preferences, cart, checkout, voucher, support,
 * user, feature flags, analytics and coroutine dispatchers. At construction the factory stores one
 * Provider per dependency without resolving it. get() resolves every Provider in a fixed order and
 * passes the values to the static newInstance, which forwards them by position to the view model's
 * constructor. create is a static route to the same constructor, and newInstance can be used
 * directly when the dependencies are already at hand.
 */
package mx.garsanex.shopping.confirmation;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.core.preferences.di.PreferencesProvider;
import mx.garsanex.featureflag.domain.FeatureFlagUseCase;
import mx.garsanex.storage.account.cart.domain.DeleteCartUseCase;
import mx.garsanex.storage.account.cart.domain.GetCartUseCase;
import mx.garsanex.storage.account.user.domain.GetUserUseCase;
import mx.garsanex.storage.checkout.domain.AddCheckoutNoteUseCase;
import mx.garsanex.storage.checkout.domain.AddPaymentMethodUseCase;
import mx.garsanex.storage.checkout.domain.ApplyDiscountCodeUseCase;
import mx.garsanex.storage.checkout.domain.CheckoutCompleteUseCase;
import mx.garsanex.storage.checkout.domain.GetCheckoutUseCase;
import mx.garsanex.storage.checkout.domain.GetRemovedUnavailableCheckoutLinesUseCase;
import mx.garsanex.storage.checkout.domain.provider.CreateMercadoPagoPaymentUseCase;
import mx.garsanex.storage.support.domain.GetCustomerSupportInfoUseCase;
import mx.garsanex.storage.voucher.domain.DeleteVoucherCodeUseCase;
import mx.garsanex.storage.voucher.domain.GetVoucherCodeUseCase;

/**
 * Holds no state besides its final provider fields, so one factory can serve any number of get()
 * calls.
 */
public final class ConfirmationOrderViewModel_Factory implements Factory<ConfirmationOrderViewModel> {
  /**
   * The fields follow the same order as the constructor parameters, the arguments in get() and the
   * parameters of newInstance. Keeping these lists in step is what lands each value in the right
   * constructor slot.
   */
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<GetCheckoutUseCase> getCheckoutUseCaseProvider;

  private final Provider<GetRemovedUnavailableCheckoutLinesUseCase> getRemovedUnavailableCheckoutLinesUseCaseProvider;

  /**
   * Although named after a "get" use case, this field holds a Provider of
   * CreateMercadoPagoPaymentUseCase. Its value becomes the sixth argument of newInstance and of
   * the view model's constructor.
   */
  private final Provider<CreateMercadoPagoPaymentUseCase> getMercadoPagoPaymentUseCaseProvider;

  private final Provider<AddCheckoutNoteUseCase> addCheckoutNoteUseCaseProvider;

  private final Provider<CheckoutCompleteUseCase> checkoutCompleteUseCaseProvider;

  private final Provider<ApplyDiscountCodeUseCase> applyDiscountCodeUseCaseProvider;

  private final Provider<DeleteCartUseCase> deleteCartUseCaseProvider;

  private final Provider<DeleteVoucherCodeUseCase> deleteVoucherCodeUseCaseProvider;

  private final Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

  private final Provider<GetVoucherCodeUseCase> getVoucherCodeUseCaseProvider;

  /**
   * Fourteenth in every list here, whereas PaymentRetryViewModel_Factory passes its
   * AddPaymentMethodUseCase third. Each factory follows its own view model's constructor order.
   */
  private final Provider<AddPaymentMethodUseCase> addPaymentMethodUseCaseProvider;

  private final Provider<GetCustomerSupportInfoUseCase> getCustomerSupportInfoUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  /**
   * Assignments only: no Provider is called here, so the factory can be built before any of its
   * dependencies can be resolved.
   */
  public ConfirmationOrderViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetCheckoutUseCase> getCheckoutUseCaseProvider,
      Provider<GetRemovedUnavailableCheckoutLinesUseCase> getRemovedUnavailableCheckoutLinesUseCaseProvider,
      Provider<CreateMercadoPagoPaymentUseCase> getMercadoPagoPaymentUseCaseProvider,
      Provider<AddCheckoutNoteUseCase> addCheckoutNoteUseCaseProvider,
      Provider<CheckoutCompleteUseCase> checkoutCompleteUseCaseProvider,
      Provider<ApplyDiscountCodeUseCase> applyDiscountCodeUseCaseProvider,
      Provider<DeleteCartUseCase> deleteCartUseCaseProvider,
      Provider<DeleteVoucherCodeUseCase> deleteVoucherCodeUseCaseProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<GetVoucherCodeUseCase> getVoucherCodeUseCaseProvider,
      Provider<AddPaymentMethodUseCase> addPaymentMethodUseCaseProvider,
      Provider<GetCustomerSupportInfoUseCase> getCustomerSupportInfoUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.preferencesProvider = preferencesProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.getCheckoutUseCaseProvider = getCheckoutUseCaseProvider;
    this.getRemovedUnavailableCheckoutLinesUseCaseProvider = getRemovedUnavailableCheckoutLinesUseCaseProvider;
    this.getMercadoPagoPaymentUseCaseProvider = getMercadoPagoPaymentUseCaseProvider;
    this.addCheckoutNoteUseCaseProvider = addCheckoutNoteUseCaseProvider;
    this.checkoutCompleteUseCaseProvider = checkoutCompleteUseCaseProvider;
    this.applyDiscountCodeUseCaseProvider = applyDiscountCodeUseCaseProvider;
    this.deleteCartUseCaseProvider = deleteCartUseCaseProvider;
    this.deleteVoucherCodeUseCaseProvider = deleteVoucherCodeUseCaseProvider;
    this.featureFlagUseCaseProvider = featureFlagUseCaseProvider;
    this.getVoucherCodeUseCaseProvider = getVoucherCodeUseCaseProvider;
    this.addPaymentMethodUseCaseProvider = addPaymentMethodUseCaseProvider;
    this.getCustomerSupportInfoUseCaseProvider = getCustomerSupportInfoUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public ConfirmationOrderViewModel get() {
    // Every call resolves all eighteen providers from left to right, as Java evaluates arguments
    // in order, and returns a new view model. For example, if the checkout provider, fourth in
    // line, throws, the first three have already been resolved, the remaining fourteen are not,
    // and no view model is built. Every argument type here is distinct, so a swapped pair fails to
    // compile.
    return newInstance(configurationProvider.get(), preferencesProvider.get(), getCartUseCaseProvider.get(), getCheckoutUseCaseProvider.get(), getRemovedUnavailableCheckoutLinesUseCaseProvider.get(), getMercadoPagoPaymentUseCaseProvider.get(), addCheckoutNoteUseCaseProvider.get(), checkoutCompleteUseCaseProvider.get(), applyDiscountCodeUseCaseProvider.get(), deleteCartUseCaseProvider.get(), deleteVoucherCodeUseCaseProvider.get(), featureFlagUseCaseProvider.get(), getVoucherCodeUseCaseProvider.get(), addPaymentMethodUseCaseProvider.get(), getCustomerSupportInfoUseCaseProvider.get(), getUserUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  /**
   * Resolves none of the eighteen providers; it only passes them to the constructor.
   */
  public static ConfirmationOrderViewModel_Factory create(
      Provider<ConfigurationProvider> configurationProvider,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetCheckoutUseCase> getCheckoutUseCaseProvider,
      Provider<GetRemovedUnavailableCheckoutLinesUseCase> getRemovedUnavailableCheckoutLinesUseCaseProvider,
      Provider<CreateMercadoPagoPaymentUseCase> getMercadoPagoPaymentUseCaseProvider,
      Provider<AddCheckoutNoteUseCase> addCheckoutNoteUseCaseProvider,
      Provider<CheckoutCompleteUseCase> checkoutCompleteUseCaseProvider,
      Provider<ApplyDiscountCodeUseCase> applyDiscountCodeUseCaseProvider,
      Provider<DeleteCartUseCase> deleteCartUseCaseProvider,
      Provider<DeleteVoucherCodeUseCase> deleteVoucherCodeUseCaseProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<GetVoucherCodeUseCase> getVoucherCodeUseCaseProvider,
      Provider<AddPaymentMethodUseCase> addPaymentMethodUseCaseProvider,
      Provider<GetCustomerSupportInfoUseCase> getCustomerSupportInfoUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    // Every provider type in this call is distinct, so the compiler rejects any two arguments
    // swapped by mistake.
    return new ConfirmationOrderViewModel_Factory(configurationProvider, preferencesProvider, getCartUseCaseProvider, getCheckoutUseCaseProvider, getRemovedUnavailableCheckoutLinesUseCaseProvider, getMercadoPagoPaymentUseCaseProvider, addCheckoutNoteUseCaseProvider, checkoutCompleteUseCaseProvider, applyDiscountCodeUseCaseProvider, deleteCartUseCaseProvider, deleteVoucherCodeUseCaseProvider, featureFlagUseCaseProvider, getVoucherCodeUseCaseProvider, addPaymentMethodUseCaseProvider, getCustomerSupportInfoUseCaseProvider, getUserUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  /**
   * Bypasses the providers and does no lookups or null checks, passing its eighteen arguments by
   * position to the ConfirmationOrderViewModel constructor. A change to that constructor's
   * parameter list must therefore be mirrored here, in get(), in create, and in the fields and
   * constructor of this factory.
   */
  public static ConfirmationOrderViewModel newInstance(ConfigurationProvider configurationProvider,
      PreferencesProvider preferencesProvider, GetCartUseCase getCartUseCase,
      GetCheckoutUseCase getCheckoutUseCase,
      GetRemovedUnavailableCheckoutLinesUseCase getRemovedUnavailableCheckoutLinesUseCase,
      CreateMercadoPagoPaymentUseCase getMercadoPagoPaymentUseCase,
      AddCheckoutNoteUseCase addCheckoutNoteUseCase,
      CheckoutCompleteUseCase checkoutCompleteUseCase,
      ApplyDiscountCodeUseCase applyDiscountCodeUseCase, DeleteCartUseCase deleteCartUseCase,
      DeleteVoucherCodeUseCase deleteVoucherCodeUseCase, FeatureFlagUseCase featureFlagUseCase,
      GetVoucherCodeUseCase getVoucherCodeUseCase,
      AddPaymentMethodUseCase addPaymentMethodUseCase,
      GetCustomerSupportInfoUseCase getCustomerSupportInfoUseCase, GetUserUseCase getUserUseCase,
      AnalyticsUseCase analyticsUseCase, CoroutinesDispatchers coroutinesDispatchers) {
    // Uses new, so every call yields a distinct view model. Whether the dependencies themselves
    // are shared between instances depends on what the caller passes in.
    return new ConfirmationOrderViewModel(configurationProvider, preferencesProvider, getCartUseCase, getCheckoutUseCase, getRemovedUnavailableCheckoutLinesUseCase, getMercadoPagoPaymentUseCase, addCheckoutNoteUseCase, checkoutCompleteUseCase, applyDiscountCodeUseCase, deleteCartUseCase, deleteVoucherCodeUseCase, featureFlagUseCase, getVoucherCodeUseCase, addPaymentMethodUseCase, getCustomerSupportInfoUseCase, getUserUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
