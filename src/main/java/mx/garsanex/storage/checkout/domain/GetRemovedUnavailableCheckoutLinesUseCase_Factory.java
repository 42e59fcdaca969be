/*
 * Supplies GetRemovedUnavailableCheckoutLinesUseCase objects for dependency injection, pulling a
 * UserRepository and a CheckoutRepository from their providers. Each get() call draws values from
 * both providers and builds a new use case through newInstance, while create only stores the
 * providers.
 */
package mx.garsanex.storage.checkout.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.checkout.data.CheckoutRepository;

public final class GetRemovedUnavailableCheckoutLinesUseCase_Factory implements Factory<GetRemovedUnavailableCheckoutLinesUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  public GetRemovedUnavailableCheckoutLinesUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public GetRemovedUnavailableCheckoutLinesUseCase get() {
    // No instance is kept here, so whether repositories are shared between use cases depends on
    // how the providers passed to create behave.
    return newInstance(userRepositoryProvider.get(), checkoutRepositoryProvider.get());
  }

  public static GetRemovedUnavailableCheckoutLinesUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    return new GetRemovedUnavailableCheckoutLinesUseCase_Factory(userRepositoryProvider, checkoutRepositoryProvider);
  }

  /**
   * Lets callers that already hold both repositories build the use case without any providers.
   */
  public static GetRemovedUnavailableCheckoutLinesUseCase newInstance(UserRepository userRepository, CheckoutRepository checkoutRepository) {
    return new GetRemovedUnavailableCheckoutLinesUseCase(userRepository, checkoutRepository);
  }
}
