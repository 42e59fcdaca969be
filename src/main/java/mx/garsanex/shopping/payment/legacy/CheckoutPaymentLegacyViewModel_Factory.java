/*
 * Creates CheckoutPaymentLegacyViewModel objects from seven dependencies: configuration, payment
 * method listing, payment method adding, customer support info, feature flags, analytics and
 * coroutine dispatchers. Each dependency arrives as a Provider and is stored by the constructor or
 * by create. It is resolved only when get runs, which forwards the seven values to newInstance and
 * from there to the view model constructor.
 */
package mx.garsanex.shopping.payment.legacy;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.featureflag.domain.FeatureFlagUseCase;
import mx.garsanex.storage.account.payment.domain.GetPaymentMethodsUseCase;
import mx.garsanex.storage.checkout.domain.AddPaymentMethodUseCase;
import mx.garsanex.storage.support.domain.GetCustomerSupportInfoUseCase;

public final class CheckoutPaymentLegacyViewModel_Factory implements Factory<CheckoutPaymentLegacyViewModel> {
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider;

  private final Provider<AddPaymentMethodUseCase> addPaymentMethodUseCaseProvider;

  private final Provider<GetCustomerSupportInfoUseCase> getCustomerSupportInfoUseCaseProvider;

  private final Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  /**
   * The parameter order is repeated in create, get and newInstance. Since every dependency has its
   * own type, a reordering in any of them fails to compile rather than silently swapping values.
   */
  public CheckoutPaymentLegacyViewModel_Factory(
      Provider<ConfigurationProvider> configurationProvider,
      Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider,
      Provider<AddPaymentMethodUseCase> addPaymentMethodUseCaseProvider,
      Provider<GetCustomerSupportInfoUseCase> getCustomerSupportInfoUseCaseProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.getPaymentMethodsUseCaseProvider = getPaymentMethodsUseCaseProvider;
    this.addPaymentMethodUseCaseProvider = addPaymentMethodUseCaseProvider;
    this.getCustomerSupportInfoUseCaseProvider = getCustomerSupportInfoUseCaseProvider;
    this.featureFlagUseCaseProvider = featureFlagUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public CheckoutPaymentLegacyViewModel get() {
    // Each call makes seven provider lookups, left to right, and returns a new view model. A
    // provider that throws stops construction, and the providers after it are not asked.
    return newInstance(configurationProvider.get(), getPaymentMethodsUseCaseProvider.get(), addPaymentMethodUseCaseProvider.get(), getCustomerSupportInfoUseCaseProvider.get(), featureFlagUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  /**
   * This method has the same effect as the public constructor and only stores the providers.
   */
  public static CheckoutPaymentLegacyViewModel_Factory create(
      Provider<ConfigurationProvider> configurationProvider,
      Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider,
      Provider<AddPaymentMethodUseCase> addPaymentMethodUseCaseProvider,
      Provider<GetCustomerSupportInfoUseCase> getCustomerSupportInfoUseCaseProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new CheckoutPaymentLegacyViewModel_Factory(configurationProvider, getPaymentMethodsUseCaseProvider, addPaymentMethodUseCaseProvider, getCustomerSupportInfoUseCaseProvider, featureFlagUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  /**
   * This method takes resolved dependencies instead of providers, so it can build a view model
   * without going through any Provider.
   */
  public static CheckoutPaymentLegacyViewModel newInstance(
      ConfigurationProvider configurationProvider,
      GetPaymentMethodsUseCase getPaymentMethodsUseCase,
      AddPaymentMethodUseCase addPaymentMethodUseCase,
      GetCustomerSupportInfoUseCase getCustomerSupportInfoUseCase,
      FeatureFlagUseCase featureFlagUseCase, AnalyticsUseCase analyticsUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new CheckoutPaymentLegacyViewModel(configurationProvider, getPaymentMethodsUseCase, addPaymentMethodUseCase, getCustomerSupportInfoUseCase, featureFlagUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
