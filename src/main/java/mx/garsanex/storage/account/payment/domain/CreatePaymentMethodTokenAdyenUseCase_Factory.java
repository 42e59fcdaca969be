/*
 * Builds a CreatePaymentMethodTokenAdyenUseCase from a UserRepository and a
 * PaymentMethodRepository. get resolves both on each call and passes them to the constructor
 * through newInstance, user first, so every call yields a new use case.
 */
package mx.garsanex.storage.account.payment.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.payment.data.PaymentMethodRepository;
import mx.garsanex.storage.account.user.data.UserRepository;

public final class CreatePaymentMethodTokenAdyenUseCase_Factory implements Factory<CreatePaymentMethodTokenAdyenUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  public CreatePaymentMethodTokenAdyenUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  @Override
  public CreatePaymentMethodTokenAdyenUseCase get() {
    // The user repository is resolved before the payment repository; an exception from either
    // provider stops construction.
    return newInstance(userRepositoryProvider.get(), paymentMethodRepositoryProvider.get());
  }

  public static CreatePaymentMethodTokenAdyenUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    return new CreatePaymentMethodTokenAdyenUseCase_Factory(userRepositoryProvider, paymentMethodRepositoryProvider);
  }

  public static CreatePaymentMethodTokenAdyenUseCase newInstance(UserRepository userRepository, PaymentMethodRepository paymentMethodRepository) {
    // The argument order must match the use case's constructor, so this call, get and create
    // change together.
    return new CreatePaymentMethodTokenAdyenUseCase(userRepository, paymentMethodRepository);
  }
}
