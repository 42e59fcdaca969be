/*
 * Builds a CreateMercadoPagoPaymentUseCase for Dagger. Each get() call pulls a UserRepository and
 * a CheckoutRepository from the two injected providers and passes them to the use case's
 * constructor through newInstance.
 */
package mx.garsanex.storage.checkout.domain.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.checkout.data.CheckoutRepository;

public final class CreateMercadoPagoPaymentUseCase_Factory implements Factory<CreateMercadoPagoPaymentUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  public CreateMercadoPagoPaymentUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public CreateMercadoPagoPaymentUseCase get() {
    // Both providers are queried again on every call, so whether repositories are shared between
    // use cases depends on how those providers are scoped. The user repository is requested first.
    return newInstance(userRepositoryProvider.get(), checkoutRepositoryProvider.get());
  }

  public static CreateMercadoPagoPaymentUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    return new CreateMercadoPagoPaymentUseCase_Factory(userRepositoryProvider, checkoutRepositoryProvider);
  }

  /**
   * This takes repositories that already exist and skips the providers entirely, so callers that
   * hold both can build the use case directly.
   */
  public static CreateMercadoPagoPaymentUseCase newInstance(UserRepository userRepository,
      CheckoutRepository checkoutRepository) {
    return new CreateMercadoPagoPaymentUseCase(userRepository, checkoutRepository);
  }
}
