/*
 * Builds CardViewModel objects for Dagger from eight dependencies: configuration, voucher and
 * Adyen payment-method lookups, Adyen token creation, the card component state provider, customer
 * support info, analytics and coroutine dispatchers. The constructor and create only store one
 * Provider per dependency, and nothing is resolved until get runs. Each get call resolves all
 * eight Providers and passes the values to newInstance, which calls the CardViewModel constructor
 * in the same argument order. Because get pulls fresh values each time, repeated calls yield
 * separate view models unless a Provider is itself scoped.
 */
package mx.garsanex.shopping.payment.provider.adyen;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.storage.account.payment.domain.CreatePaymentMethodTokenAdyenUseCase;
import mx.garsanex.storage.account.payment.domain.GetAdyenPaymentMethodUseCase;
import mx.garsanex.storage.account.payment.domain.GetVoucherMethodsUseCase;
import mx.garsanex.storage.support.domain.GetCustomerSupportInfoUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardViewModel_Factory implements Factory<CardViewModel> {
  // Each field holds a Provider rather than a value, so dependencies are resolved lazily, once per
  // get call.
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<GetVoucherMethodsUseCase> getVoucherMethodsUseCaseProvider;

  private final Provider<GetAdyenPaymentMethodUseCase> getAdyenPaymentMethodUseCaseProvider;

  private final Provider<CreatePaymentMethodTokenAdyenUseCase> createPaymentMethodTokenAdyenUseCaseProvider;

  // Can be filled by CardComponentStateProvider_Factory, which builds a new state provider on
  // every get.
  private final Provider<CardComponentStateProvider> cardComponentStateProvider;

  private final Provider<GetCustomerSupportInfoUseCase> getCustomerSupportInfoUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public CardViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<GetVoucherMethodsUseCase> getVoucherMethodsUseCaseProvider,
      Provider<GetAdyenPaymentMethodUseCase> getAdyenPaymentMethodUseCaseProvider,
      Provider<CreatePaymentMethodTokenAdyenUseCase> createPaymentMethodTokenAdyenUseCaseProvider,
      Provider<CardComponentStateProvider> cardComponentStateProvider,
      Provider<GetCustomerSupportInfoUseCase> getCustomerSupportInfoUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.getVoucherMethodsUseCaseProvider = getVoucherMethodsUseCaseProvider;
    this.getAdyenPaymentMethodUseCaseProvider = getAdyenPaymentMethodUseCaseProvider;
    this.createPaymentMethodTokenAdyenUseCaseProvider = createPaymentMethodTokenAdyenUseCaseProvider;
    this.cardComponentStateProvider = cardComponentStateProvider;
    this.getCustomerSupportInfoUseCaseProvider = getCustomerSupportInfoUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  // Resolves the Providers left to right in constructor order; if any get throws, no view model is
  // built and the exception propagates to the caller.
  @Override
  public CardViewModel get() {
    return newInstance(configurationProvider.get(), getVoucherMethodsUseCaseProvider.get(), getAdyenPaymentMethodUseCaseProvider.get(), createPaymentMethodTokenAdyenUseCaseProvider.get(), cardComponentStateProvider.get(), getCustomerSupportInfoUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  // Does the same as the constructor but gives callers a static entry point. Each parameter has a
  // distinct type, so a swapped argument fails to compile rather than wiring the wrong dependency.
  public static CardViewModel_Factory create(
      Provider<ConfigurationProvider> configurationProvider,
      Provider<GetVoucherMethodsUseCase> getVoucherMethodsUseCaseProvider,
      Provider<GetAdyenPaymentMethodUseCase> getAdyenPaymentMethodUseCaseProvider,
      Provider<CreatePaymentMethodTokenAdyenUseCase> createPaymentMethodTokenAdyenUseCaseProvider,
      Provider<CardComponentStateProvider> cardComponentStateProvider,
      Provider<GetCustomerSupportInfoUseCase> getCustomerSupportInfoUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new CardViewModel_Factory(configurationProvider, getVoucherMethodsUseCaseProvider, getAdyenPaymentMethodUseCaseProvider, createPaymentMethodTokenAdyenUseCaseProvider, cardComponentStateProvider, getCustomerSupportInfoUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  // Lets callers build a CardViewModel from values they have already resolved, skipping the
  // Providers; it adds no checks, so any null passed in reaches the CardViewModel constructor
  // unchanged.
  public static CardViewModel newInstance(ConfigurationProvider configurationProvider,
      GetVoucherMethodsUseCase getVoucherMethodsUseCase,
      GetAdyenPaymentMethodUseCase getAdyenPaymentMethodUseCase,
      CreatePaymentMethodTokenAdyenUseCase createPaymentMethodTokenAdyenUseCase,
      CardComponentStateProvider cardComponentStateProvider,
      GetCustomerSupportInfoUseCase getCustomerSupportInfoUseCase, AnalyticsUseCase analyticsUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new CardViewModel(configurationProvider, getVoucherMethodsUseCase, getAdyenPaymentMethodUseCase, createPaymentMethodTokenAdyenUseCase, cardComponentStateProvider, getCustomerSupportInfoUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
