/*
 * Dagger factory that builds an ApplyDiscountCodeUseCase, resolving a UserRepository and a
 * CheckoutRepository and passing them to its constructor.
 */
package mx.garsanex.storage.checkout.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.checkout.data.CheckoutRepository;

public final class ApplyDiscountCodeUseCase_Factory implements Factory<ApplyDiscountCodeUseCase> {
  /**
   * Held as providers, so the repositories are fetched only when get() runs.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  public ApplyDiscountCodeUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public ApplyDiscountCodeUseCase get() {
    // Every call yields a new ApplyDiscountCodeUseCase, built with the repositories resolved at
    // that moment, in constructor order.
    return newInstance(userRepositoryProvider.get(), checkoutRepositoryProvider.get());
  }

  public static ApplyDiscountCodeUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    return new ApplyDiscountCodeUseCase_Factory(userRepositoryProvider, checkoutRepositoryProvider);
  }

  public static ApplyDiscountCodeUseCase newInstance(UserRepository userRepository, CheckoutRepository checkoutRepository) {
    // Usable without providers when both repositories are already at hand; the result is never
    // null because it comes straight from new.
    return new ApplyDiscountCodeUseCase(userRepository, checkoutRepository);
  }
}
