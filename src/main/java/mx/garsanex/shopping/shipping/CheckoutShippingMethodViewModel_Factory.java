/*
 * Builds a CheckoutShippingMethodViewModel for Dagger's Factory contract from four providers:
 * delivery dates, slot setting, analytics and coroutine dispatchers. The constructor or create()
 * stores the providers. Each get() asks every provider for a value and passes the four values to
 * newInstance, which calls the view model's constructor.
 */
package mx.garsanex.shopping.shipping;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.mobile.features.shopping.slots.domain.ISetSlotUseCase;
import mx.garsanex.storage.checkout.domain.GetDeliveryDatesUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckoutShippingMethodViewModel_Factory implements Factory<CheckoutShippingMethodViewModel> {
  // The providers are stored rather than their values, so each get() asks them again. Whether that
  // yields a shared or a new dependency depends on how each provider was bound.
  private final Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider;

  private final Provider<ISetSlotUseCase> setSlotUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public CheckoutShippingMethodViewModel_Factory(Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider,
      Provider<ISetSlotUseCase> setSlotUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.getDeliveryDatesUseCaseProvider = getDeliveryDatesUseCaseProvider;
    this.setSlotUseCaseProvider = setSlotUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public CheckoutShippingMethodViewModel get() {
    // Providers are read in the order of the view model's constructor parameters, and every call
    // returns a new view model.
    return newInstance(getDeliveryDatesUseCaseProvider.get(), setSlotUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  public static CheckoutShippingMethodViewModel_Factory create(Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider,
      Provider<ISetSlotUseCase> setSlotUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new CheckoutShippingMethodViewModel_Factory(getDeliveryDatesUseCaseProvider, setSlotUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  // Lets callers that already hold the four dependencies build the view model without any
  // providers.
  public static CheckoutShippingMethodViewModel newInstance(GetDeliveryDatesUseCase getDeliveryDatesUseCase,
      ISetSlotUseCase setSlotUseCase,
      AnalyticsUseCase analyticsUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new CheckoutShippingMethodViewModel(getDeliveryDatesUseCase, setSlotUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
