/*
 * Creates CheckoutPaymentViewModel instances from five dependencies: IGetPaymentMethodsUseCase,
 * AddPaymentMethodUseCase, GetCustomerSupportInfoUseCase, AnalyticsUseCase and
 * CoroutinesDispatchers. The factory holds one Provider per dependency; get resolves all five and
 * hands them to newInstance, which calls the constructor, so every get returns a new view model.
 * create wraps Providers into a factory, and newInstance serves callers that already hold the
 * dependencies.
 */
package mx.garsanex.shopping.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.mobile.features.shopping.payments.domain.IGetPaymentMethodsUseCase;
import mx.garsanex.storage.checkout.domain.AddPaymentMethodUseCase;
import mx.garsanex.storage.support.domain.GetCustomerSupportInfoUseCase;

public final class CheckoutPaymentViewModel_Factory implements Factory<CheckoutPaymentViewModel> {
  /**
   * Providers are stored unresolved; none is read in the constructor, so building the factory
   * creates no dependency.
   */
  private final Provider<IGetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider;

  private final Provider<AddPaymentMethodUseCase> addPaymentMethodUseCaseProvider;

  private final Provider<GetCustomerSupportInfoUseCase> getCustomerSupportInfoUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public CheckoutPaymentViewModel_Factory(
      Provider<IGetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider,
      Provider<AddPaymentMethodUseCase> addPaymentMethodUseCaseProvider,
      Provider<GetCustomerSupportInfoUseCase> getCustomerSupportInfoUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.getPaymentMethodsUseCaseProvider = getPaymentMethodsUseCaseProvider;
    this.addPaymentMethodUseCaseProvider = addPaymentMethodUseCaseProvider;
    this.getCustomerSupportInfoUseCaseProvider = getCustomerSupportInfoUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public CheckoutPaymentViewModel get() {
    // Every get asks each Provider again, so a Provider that returns a fresh object per call gives
    // each view model its own dependency, while one that returns a shared object gives them all
    // the same one.
    return newInstance(getPaymentMethodsUseCaseProvider.get(), addPaymentMethodUseCaseProvider.get(), getCustomerSupportInfoUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  public static CheckoutPaymentViewModel_Factory create(
      Provider<IGetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider,
      Provider<AddPaymentMethodUseCase> addPaymentMethodUseCaseProvider,
      Provider<GetCustomerSupportInfoUseCase> getCustomerSupportInfoUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new CheckoutPaymentViewModel_Factory(getPaymentMethodsUseCaseProvider, addPaymentMethodUseCaseProvider, getCustomerSupportInfoUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  public static CheckoutPaymentViewModel newInstance(
      IGetPaymentMethodsUseCase getPaymentMethodsUseCase,
      AddPaymentMethodUseCase addPaymentMethodUseCase,
      GetCustomerSupportInfoUseCase getCustomerSupportInfoUseCase,
      AnalyticsUseCase analyticsUseCase, CoroutinesDispatchers coroutinesDispatchers) {
    // Arguments reach the constructor in the order declared here, and none is checked for null.
    return new CheckoutPaymentViewModel(getPaymentMethodsUseCase, addPaymentMethodUseCase, getCustomerSupportInfoUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
