/*
 * Builds a DeletePaymentMethodUseCase from the same two dependencies, in the same order, as the
 * token-creation factory: a UserRepository and a PaymentMethodRepository. Both are resolved on
 * each get, and a new use case is returned every time.
 */
package mx.garsanex.storage.account.payment.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.payment.data.PaymentMethodRepository;
import mx.garsanex.storage.account.user.data.UserRepository;

public final class DeletePaymentMethodUseCase_Factory implements Factory<DeletePaymentMethodUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  public DeletePaymentMethodUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  @Override
  public DeletePaymentMethodUseCase get() {
    // The user repository is resolved first, then the payment repository; nothing is cached
    // between calls.
    return newInstance(userRepositoryProvider.get(), paymentMethodRepositoryProvider.get());
  }

  public static DeletePaymentMethodUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    return new DeletePaymentMethodUseCase_Factory(userRepositoryProvider, paymentMethodRepositoryProvider);
  }

  public static DeletePaymentMethodUseCase newInstance(UserRepository userRepository, PaymentMethodRepository paymentMethodRepository) {
    // The argument order must match DeletePaymentMethodUseCase's constructor, so this call, get
    // and create change together.
    return new DeletePaymentMethodUseCase(userRepository, paymentMethodRepository);
  }
}
