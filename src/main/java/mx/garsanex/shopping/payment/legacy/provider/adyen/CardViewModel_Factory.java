/*
 * Builds the CardViewModel of this package from nine dependencies: configuration, use cases for
 * voucher methods, fetching an Adyen payment method, creating an Adyen payment-method token and
 * customer support info, a card component state provider, feature flags, analytics and coroutine
 * dispatchers. Each dependency sits behind its own Provider field; get reads all nine in one fixed
 * order and hands them to newInstance, which forwards them to the constructor. The parameter order
 * is the same in the constructor, create and newInstance, so changing the view model's constructor
 * means changing all of them and get together.
 */
package mx.garsanex.shopping.payment.legacy.provider.adyen;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.featureflag.domain.FeatureFlagUseCase;
import mx.garsanex.storage.account.payment.domain.CreatePaymentMethodTokenAdyenUseCase;
import mx.garsanex.storage.account.payment.domain.GetAdyenPaymentMethodUseCase;
import mx.garsanex.storage.account.payment.domain.GetVoucherMethodsUseCase;
import mx.garsanex.storage.support.domain.GetCustomerSupportInfoUseCase;

public final class CardViewModel_Factory implements Factory<CardViewModel> {
  /**
   * Named without a Provider suffix, yet it is still a Provider wrapping a ConfigurationProvider,
   * so get must be called on it to reach the configuration.
   */
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<GetVoucherMethodsUseCase> getVoucherMethodsUseCaseProvider;

  private final Provider<GetAdyenPaymentMethodUseCase> getAdyenPaymentMethodUseCaseProvider;

  private final Provider<CreatePaymentMethodTokenAdyenUseCase> createPaymentMethodTokenAdyenUseCaseProvider;

  /**
   * Also a Provider despite its name; CardComponentStateProvider_Factory in this package is one
   * such provider and yields a new state provider on each get.
   */
  private final Provider<CardComponentStateProvider> cardComponentStateProvider;

  private final Provider<GetCustomerSupportInfoUseCase> getCustomerSupportInfoUseCaseProvider;

  private final Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  /**
   * Only stores the providers without calling them, so no dependency is built until get runs.
   */
  public CardViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<GetVoucherMethodsUseCase> getVoucherMethodsUseCaseProvider,
      Provider<GetAdyenPaymentMethodUseCase> getAdyenPaymentMethodUseCaseProvider,
      Provider<CreatePaymentMethodTokenAdyenUseCase> createPaymentMethodTokenAdyenUseCaseProvider,
      Provider<CardComponentStateProvider> cardComponentStateProvider,
      Provider<GetCustomerSupportInfoUseCase> getCustomerSupportInfoUseCaseProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.getVoucherMethodsUseCaseProvider = getVoucherMethodsUseCaseProvider;
    this.getAdyenPaymentMethodUseCaseProvider = getAdyenPaymentMethodUseCaseProvider;
    this.createPaymentMethodTokenAdyenUseCaseProvider = createPaymentMethodTokenAdyenUseCaseProvider;
    this.cardComponentStateProvider = cardComponentStateProvider;
    this.getCustomerSupportInfoUseCaseProvider = getCustomerSupportInfoUseCaseProvider;
    this.featureFlagUseCaseProvider = featureFlagUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public CardViewModel get() {
    // Each call asks every provider once and makes a new view model; the nine arguments are
    // fetched left to right, so an exception from one provider stops the ones after it from being
    // asked.
    return newInstance(configurationProvider.get(), getVoucherMethodsUseCaseProvider.get(), getAdyenPaymentMethodUseCaseProvider.get(), createPaymentMethodTokenAdyenUseCaseProvider.get(), cardComponentStateProvider.get(), getCustomerSupportInfoUseCaseProvider.get(), featureFlagUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  /**
   * Static wrapper over the constructor with the same nine parameters in the same order; it adds
   * no checks or caching.
   */
  public static CardViewModel_Factory create(
      Provider<ConfigurationProvider> configurationProvider,
      Provider<GetVoucherMethodsUseCase> getVoucherMethodsUseCaseProvider,
      Provider<GetAdyenPaymentMethodUseCase> getAdyenPaymentMethodUseCaseProvider,
      Provider<CreatePaymentMethodTokenAdyenUseCase> createPaymentMethodTokenAdyenUseCaseProvider,
      Provider<CardComponentStateProvider> cardComponentStateProvider,
      Provider<GetCustomerSupportInfoUseCase> getCustomerSupportInfoUseCaseProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new CardViewModel_Factory(configurationProvider, getVoucherMethodsUseCaseProvider, getAdyenPaymentMethodUseCaseProvider, createPaymentMethodTokenAdyenUseCaseProvider, cardComponentStateProvider, getCustomerSupportInfoUseCaseProvider, featureFlagUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  /**
   * All nine parameters have distinct types, so passing two of them in swapped positions fails to
   * compile; none is checked for null before reaching the constructor.
   */
  public static CardViewModel newInstance(ConfigurationProvider configurationProvider,
      GetVoucherMethodsUseCase getVoucherMethodsUseCase,
      GetAdyenPaymentMethodUseCase getAdyenPaymentMethodUseCase,
      CreatePaymentMethodTokenAdyenUseCase createPaymentMethodTokenAdyenUseCase,
      CardComponentStateProvider cardComponentStateProvider,
      GetCustomerSupportInfoUseCase getCustomerSupportInfoUseCase,
      FeatureFlagUseCase featureFlagUseCase, AnalyticsUseCase analyticsUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new CardViewModel(configurationProvider, getVoucherMethodsUseCase, getAdyenPaymentMethodUseCase, createPaymentMethodTokenAdyenUseCase, cardComponentStateProvider, getCustomerSupportInfoUseCase, featureFlagUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
