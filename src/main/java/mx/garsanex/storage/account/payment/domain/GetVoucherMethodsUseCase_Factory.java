/*
 * Builds the voucher-methods use case from a single payment-method repository. create wraps its
 * Provider once, and each get resolves that provider and constructs a new use case through
 * newInstance, which callers already holding a repository can use directly.
 */
package mx.garsanex.storage.account.payment.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.payment.data.PaymentMethodRepository;

public final class GetVoucherMethodsUseCase_Factory implements Factory<GetVoucherMethodsUseCase> {
  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  public GetVoucherMethodsUseCase_Factory(Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  @Override
  public GetVoucherMethodsUseCase get() {
    // Nothing is cached here, so repeated calls return separate instances.
    return newInstance(paymentMethodRepositoryProvider.get());
  }

  public static GetVoucherMethodsUseCase_Factory create(Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    return new GetVoucherMethodsUseCase_Factory(paymentMethodRepositoryProvider);
  }

  public static GetVoucherMethodsUseCase newInstance(PaymentMethodRepository paymentMethodRepository) {
    return new GetVoucherMethodsUseCase(paymentMethodRepository);
  }
}
