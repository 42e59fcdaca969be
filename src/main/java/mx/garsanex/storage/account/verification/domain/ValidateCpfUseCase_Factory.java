/*
 * Supplies ValidateCpfUseCase objects through Dagger's Factory interface. create() or the
 * constructor keeps a VerifyAccountRepository provider. Each get() asks the provider for a
 * repository and passes it to newInstance, so every call builds a new use case.
 */
package mx.garsanex.storage.account.verification.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.verification.data.VerifyAccountRepository;

public final class ValidateCpfUseCase_Factory implements Factory<ValidateCpfUseCase> {
  private final Provider<VerifyAccountRepository> verifyAccountRepositoryProvider;

  public ValidateCpfUseCase_Factory(
      Provider<VerifyAccountRepository> verifyAccountRepositoryProvider) {
    this.verifyAccountRepositoryProvider = verifyAccountRepositoryProvider;
  }

  @Override
  public ValidateCpfUseCase get() {
    return newInstance(verifyAccountRepositoryProvider.get());
  }

  /**
   * Only wraps the provider; no repository is requested until get() runs.
   */
  public static ValidateCpfUseCase_Factory create(
      Provider<VerifyAccountRepository> verifyAccountRepositoryProvider) {
    return new ValidateCpfUseCase_Factory(verifyAccountRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository skip the provider.
   */
  public static ValidateCpfUseCase newInstance(VerifyAccountRepository verifyAccountRepository) {
    return new ValidateCpfUseCase(verifyAccountRepository);
  }
}
