/*
 * Dagger factory that builds an AddPaymentMethodUseCase from a UserRepository and a
 * CheckoutRepository supplied by providers.
 */
package mx.garsanex.storage.checkout.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.checkout.data.CheckoutRepository;

public final class AddPaymentMethodUseCase_Factory implements Factory<AddPaymentMethodUseCase> {
  /**
   * Neither dependency is resolved until get() is called.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  public AddPaymentMethodUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public AddPaymentMethodUseCase get() {
    // Each call resolves both repositories, the user repository first, and constructs a new use
    // case through newInstance.
    return newInstance(userRepositoryProvider.get(), checkoutRepositoryProvider.get());
  }

  public static AddPaymentMethodUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    // create() only stores the providers; nothing is resolved until get().
    return new AddPaymentMethodUseCase_Factory(userRepositoryProvider, checkoutRepositoryProvider);
  }

  public static AddPaymentMethodUseCase newInstance(UserRepository userRepository, CheckoutRepository checkoutRepository) {
    // A plain constructor call with no null check, since new never yields null.
    return new AddPaymentMethodUseCase(userRepository, checkoutRepository);
  }
}
