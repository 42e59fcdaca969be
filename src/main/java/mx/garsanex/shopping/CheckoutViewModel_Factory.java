/*
 * Builds CheckoutViewModel instances from eighteen dependencies under Dagger's Factory contract.
 * create stores one Provider per dependency. get resolves every provider at call time and passes
 * the results to newInstance, which calls the view model's constructor with the same eighteen
 * values in the same order. Because providers are read on each get call rather than at
 * construction, building the factory builds no dependency, and every get call yields a new
 * CheckoutViewModel. newInstance can also be called directly with ready-made values, bypassing the
 * providers.
 */
package mx.garsanex.shopping;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.featureflag.domain.FeatureFlagUseCase;
import mx.garsanex.mobile.features.shopping.checkout.domain.IGetCheckoutUseCase;
import mx.garsanex.mobile.features.shopping.deliveryNotes.domain.ISetDeliveryNoteUseCase;
import mx.garsanex.mobile.features.shopping.slots.domain.ISetSlotUseCase;
import mx.garsanex.storage.account.cart.domain.DeleteCartUseCase;
import mx.garsanex.storage.account.cart.domain.GetCartUseCase;
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase;
import mx.garsanex.storage.checkout.domain.AddLinesToCheckoutUseCase;
import mx.garsanex.storage.checkout.domain.AddPaymentMethodUseCase;
import mx.garsanex.storage.checkout.domain.CheckoutCompleteUseCase;
import mx.garsanex.storage.checkout.domain.provider.CreateMercadoPagoPaymentUseCase;
import mx.garsanex.storage.stock.domain.ValidateStockProductsUseCase;
import mx.garsanex.storage.support.domain.GetCustomerSupportInfoUseCase;
import mx.garsanex.storage.voucher.domain.DeleteVoucherCodeUseCase;
import mx.garsanex.storage.voucher.domain.GetVoucherCodeUseCase;

/**
 * The factory keeps no state beyond its eighteen providers, so one instance can serve repeated get
 * calls.
 */
public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
  /**
   * Each field keeps one dependency's Provider unresolved until get runs; the fields are final and
   * set only by the constructor.
   */
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<IGetCheckoutUseCase> getCheckoutUseCaseProvider;

  private final Provider<ISetSlotUseCase> setSlotUseCaseProvider;

  private final Provider<ISetDeliveryNoteUseCase> setDeliveryNoteUseCaseProvider;

  /**
   * Named getLocationAddressUseCaseProvider, though its type is LocationAddressUseCase; its value
   * is passed fifth, right after the delivery-note use case.
   */
  private final Provider<LocationAddressUseCase> getLocationAddressUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<CheckoutCompleteUseCase> checkoutCompleteUseCaseProvider;

  private final Provider<DeleteCartUseCase> deleteCartUseCaseProvider;

  private final Provider<DeleteVoucherCodeUseCase> deleteVoucherCodeUseCaseProvider;

  /**
   * Holds the Provider for CreateMercadoPagoPaymentUseCase; in get, newInstance and the view
   * model's constructor its value sits in tenth position, between the voucher-deletion and
   * customer-support use cases.
   */
  private final Provider<CreateMercadoPagoPaymentUseCase> getMercadoPagoPaymentUseCaseProvider;

  private final Provider<GetCustomerSupportInfoUseCase> getCustomerSupportInfoUseCaseProvider;

  private final Provider<AddPaymentMethodUseCase> addPaymentMethodUseCaseProvider;

  private final Provider<AddLinesToCheckoutUseCase> addLinesToCheckoutUseCaseProvider;

  private final Provider<ValidateStockProductsUseCase> validateStockProductsUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<GetVoucherCodeUseCase> getVoucherCodeUseCaseProvider;

  private final Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  /**
   * Only copies references and does no null checks, so a null provider surfaces as a
   * NullPointerException only when get is first called.
   */
  public CheckoutViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<IGetCheckoutUseCase> getCheckoutUseCaseProvider,
      Provider<ISetSlotUseCase> setSlotUseCaseProvider,
      Provider<ISetDeliveryNoteUseCase> setDeliveryNoteUseCaseProvider,
      Provider<LocationAddressUseCase> getLocationAddressUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<CheckoutCompleteUseCase> checkoutCompleteUseCaseProvider,
      Provider<DeleteCartUseCase> deleteCartUseCaseProvider,
      Provider<DeleteVoucherCodeUseCase> deleteVoucherCodeUseCaseProvider,
      Provider<CreateMercadoPagoPaymentUseCase> getMercadoPagoPaymentUseCaseProvider,
      Provider<GetCustomerSupportInfoUseCase> getCustomerSupportInfoUseCaseProvider,
      Provider<AddPaymentMethodUseCase> addPaymentMethodUseCaseProvider,
      Provider<AddLinesToCheckoutUseCase> addLinesToCheckoutUseCaseProvider,
      Provider<ValidateStockProductsUseCase> validateStockProductsUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<GetVoucherCodeUseCase> getVoucherCodeUseCaseProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.getCheckoutUseCaseProvider = getCheckoutUseCaseProvider;
    this.setSlotUseCaseProvider = setSlotUseCaseProvider;
    this.setDeliveryNoteUseCaseProvider = setDeliveryNoteUseCaseProvider;
    this.getLocationAddressUseCaseProvider = getLocationAddressUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.checkoutCompleteUseCaseProvider = checkoutCompleteUseCaseProvider;
    this.deleteCartUseCaseProvider = deleteCartUseCaseProvider;
    this.deleteVoucherCodeUseCaseProvider = deleteVoucherCodeUseCaseProvider;
    this.getMercadoPagoPaymentUseCaseProvider = getMercadoPagoPaymentUseCaseProvider;
    this.getCustomerSupportInfoUseCaseProvider = getCustomerSupportInfoUseCaseProvider;
    this.addPaymentMethodUseCaseProvider = addPaymentMethodUseCaseProvider;
    this.addLinesToCheckoutUseCaseProvider = addLinesToCheckoutUseCaseProvider;
    this.validateStockProductsUseCaseProvider = validateStockProductsUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.getVoucherCodeUseCaseProvider = getVoucherCodeUseCaseProvider;
    this.featureFlagUseCaseProvider = featureFlagUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  /**
   * Overrides Factory.get, the method Dagger's graph calls when a CheckoutViewModel is needed; it
   * delegates construction to newInstance, so both paths share one constructor call.
   */
  @Override
  public CheckoutViewModel get() {
    // Java evaluates these arguments left to right, so configurationProvider is resolved first and
    // coroutinesDispatchersProvider last; if any provider throws, the ones after it are never
    // asked and no view model is created. Each call returns a new CheckoutViewModel, while whether
    // the eighteen dependencies are new or shared depends on how each provider is bound.
    return newInstance(configurationProvider.get(), getCheckoutUseCaseProvider.get(), setSlotUseCaseProvider.get(), setDeliveryNoteUseCaseProvider.get(), getLocationAddressUseCaseProvider.get(), getCartUseCaseProvider.get(), checkoutCompleteUseCaseProvider.get(), deleteCartUseCaseProvider.get(), deleteVoucherCodeUseCaseProvider.get(), getMercadoPagoPaymentUseCaseProvider.get(), getCustomerSupportInfoUseCaseProvider.get(), addPaymentMethodUseCaseProvider.get(), addLinesToCheckoutUseCaseProvider.get(), validateStockProductsUseCaseProvider.get(), analyticsUseCaseProvider.get(), getVoucherCodeUseCaseProvider.get(), featureFlagUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  /**
   * Static entry point that forwards the eighteen providers to the constructor unchanged and in
   * the same order; it resolves none of them.
   */
  public static CheckoutViewModel_Factory create(
      Provider<ConfigurationProvider> configurationProvider,
      Provider<IGetCheckoutUseCase> getCheckoutUseCaseProvider,
      Provider<ISetSlotUseCase> setSlotUseCaseProvider,
      Provider<ISetDeliveryNoteUseCase> setDeliveryNoteUseCaseProvider,
      Provider<LocationAddressUseCase> getLocationAddressUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<CheckoutCompleteUseCase> checkoutCompleteUseCaseProvider,
      Provider<DeleteCartUseCase> deleteCartUseCaseProvider,
      Provider<DeleteVoucherCodeUseCase> deleteVoucherCodeUseCaseProvider,
      Provider<CreateMercadoPagoPaymentUseCase> getMercadoPagoPaymentUseCaseProvider,
      Provider<GetCustomerSupportInfoUseCase> getCustomerSupportInfoUseCaseProvider,
      Provider<AddPaymentMethodUseCase> addPaymentMethodUseCaseProvider,
      Provider<AddLinesToCheckoutUseCase> addLinesToCheckoutUseCaseProvider,
      Provider<ValidateStockProductsUseCase> validateStockProductsUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<GetVoucherCodeUseCase> getVoucherCodeUseCaseProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    // Returns the concrete factory type rather than Factory<CheckoutViewModel>, so callers can use
    // it wherever either type is expected.
    return new CheckoutViewModel_Factory(configurationProvider, getCheckoutUseCaseProvider, setSlotUseCaseProvider, setDeliveryNoteUseCaseProvider, getLocationAddressUseCaseProvider, getCartUseCaseProvider, checkoutCompleteUseCaseProvider, deleteCartUseCaseProvider, deleteVoucherCodeUseCaseProvider, getMercadoPagoPaymentUseCaseProvider, getCustomerSupportInfoUseCaseProvider, addPaymentMethodUseCaseProvider, addLinesToCheckoutUseCaseProvider, validateStockProductsUseCaseProvider, analyticsUseCaseProvider, getVoucherCodeUseCaseProvider, featureFlagUseCaseProvider, coroutinesDispatchersProvider);
  }

  /**
   * Takes resolved values instead of providers, so a view model can be built without a provider
   * graph. Its parameter order is the contract with CheckoutViewModel's constructor; each of the
   * eighteen declared types here is distinct, so swapping two unrelated types fails to compile
   * rather than wiring the wrong use case.
   */
  public static CheckoutViewModel newInstance(ConfigurationProvider configurationProvider,
      IGetCheckoutUseCase getCheckoutUseCase, ISetSlotUseCase setSlotUseCase,
      ISetDeliveryNoteUseCase setDeliveryNoteUseCase,
      LocationAddressUseCase getLocationAddressUseCase, GetCartUseCase getCartUseCase,
      CheckoutCompleteUseCase checkoutCompleteUseCase, DeleteCartUseCase deleteCartUseCase,
      DeleteVoucherCodeUseCase deleteVoucherCodeUseCase,
      CreateMercadoPagoPaymentUseCase getMercadoPagoPaymentUseCase,
      GetCustomerSupportInfoUseCase getCustomerSupportInfoUseCase,
      AddPaymentMethodUseCase addPaymentMethodUseCase,
      AddLinesToCheckoutUseCase addLinesToCheckoutUseCase,
      ValidateStockProductsUseCase validateStockProductsUseCase, AnalyticsUseCase analyticsUseCase,
      GetVoucherCodeUseCase getVoucherCodeUseCase, FeatureFlagUseCase featureFlagUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    // No value is checked or transformed here; nulls and any instances passed in reach the
    // constructor exactly as given.
    return new CheckoutViewModel(configurationProvider, getCheckoutUseCase, setSlotUseCase, setDeliveryNoteUseCase, getLocationAddressUseCase, getCartUseCase, checkoutCompleteUseCase, deleteCartUseCase, deleteVoucherCodeUseCase, getMercadoPagoPaymentUseCase, getCustomerSupportInfoUseCase, addPaymentMethodUseCase, addLinesToCheckoutUseCase, validateStockProductsUseCase, analyticsUseCase, getVoucherCodeUseCase, featureFlagUseCase, coroutinesDispatchers);
  }
}
