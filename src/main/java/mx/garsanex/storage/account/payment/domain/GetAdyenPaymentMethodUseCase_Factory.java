/*
 * Builds the payment-method use case from a user repository and a payment-method repository, each
 * taken from its own Provider. The graph makes one factory through create and calls get whenever
 * it needs an instance; get routes through newInstance, which callers that already hold both
 * repositories can call directly.
 */
package mx.garsanex.storage.account.payment.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.payment.data.PaymentMethodRepository;
import mx.garsanex.storage.account.user.data.UserRepository;

/**
 * No instance is kept between calls: each get asks both providers again and constructs a new use
 * case, so any sharing depends on how the providers are scoped.
 */
public final class GetAdyenPaymentMethodUseCase_Factory implements Factory<GetAdyenPaymentMethodUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  public GetAdyenPaymentMethodUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  @Override
  public GetAdyenPaymentMethodUseCase get() {
    return newInstance(userRepositoryProvider.get(), paymentMethodRepositoryProvider.get());
  }

  public static GetAdyenPaymentMethodUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    return new GetAdyenPaymentMethodUseCase_Factory(userRepositoryProvider, paymentMethodRepositoryProvider);
  }

  public static GetAdyenPaymentMethodUseCase newInstance(UserRepository userRepository, PaymentMethodRepository paymentMethodRepository) {
    return new GetAdyenPaymentMethodUseCase(userRepository, paymentMethodRepository);
  }
}
