/*
 * Supplies ValidateDNIUseCase objects through Dagger's Factory interface. The stored
 * VerifyAccountRepository provider is queried on each get(), and the result goes to newInstance,
 * which calls the constructor, so each call yields a separate use case.
 */
package mx.garsanex.storage.account.verification.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.verification.data.VerifyAccountRepository;

public final class ValidateDNIUseCase_Factory implements Factory<ValidateDNIUseCase> {
  private final Provider<VerifyAccountRepository> verifyAccountRepositoryProvider;

  public ValidateDNIUseCase_Factory(
      Provider<VerifyAccountRepository> verifyAccountRepositoryProvider) {
    this.verifyAccountRepositoryProvider = verifyAccountRepositoryProvider;
  }

  @Override
  public ValidateDNIUseCase get() {
    return newInstance(verifyAccountRepositoryProvider.get());
  }

  /**
   * Stores the provider without resolving it; the repository is fetched lazily in get().
   */
  public static ValidateDNIUseCase_Factory create(
      Provider<VerifyAccountRepository> verifyAccountRepositoryProvider) {
    return new ValidateDNIUseCase_Factory(verifyAccountRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already have a repository in hand.
   */
  public static ValidateDNIUseCase newInstance(VerifyAccountRepository verifyAccountRepository) {
    return new ValidateDNIUseCase(verifyAccountRepository);
  }
}
