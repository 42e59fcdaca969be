package mx.garsanex.account.user.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.storage.account.payment.domain.DeletePaymentMethodUseCase;
import mx.garsanex.storage.account.payment.domain.GetPaymentMethodsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentMethodsViewModel_Factory implements Factory<PaymentMethodsViewModel> {
  private final Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider;

  private final Provider<DeletePaymentMethodUseCase> deletePaymentMethodUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public PaymentMethodsViewModel_Factory(Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider,
      Provider<DeletePaymentMethodUseCase> deletePaymentMethodUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.getPaymentMethodsUseCaseProvider = getPaymentMethodsUseCaseProvider;
    this.deletePaymentMethodUseCaseProvider = deletePaymentMethodUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public PaymentMethodsViewModel get() {
    return newInstance(getPaymentMethodsUseCaseProvider.get(), deletePaymentMethodUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  public static PaymentMethodsViewModel_Factory create(Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider,
      Provider<DeletePaymentMethodUseCase> deletePaymentMethodUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new PaymentMethodsViewModel_Factory(getPaymentMethodsUseCaseProvider, deletePaymentMethodUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  public static PaymentMethodsViewModel newInstance(GetPaymentMethodsUseCase getPaymentMethodsUseCase,
      DeletePaymentMethodUseCase deletePaymentMethodUseCase,
      AnalyticsUseCase analyticsUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new PaymentMethodsViewModel(getPaymentMethodsUseCase, deletePaymentMethodUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
