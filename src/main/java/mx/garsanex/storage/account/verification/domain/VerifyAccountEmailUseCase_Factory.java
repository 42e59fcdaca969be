/*
 * Supplies VerifyAccountEmailUseCase objects through Dagger's Factory interface. A
 * VerifyAccountRepository provider is held from construction. Every get() resolves it and feeds
 * the repository to newInstance, which invokes the use case constructor, so no use case instance
 * is cached here.
 */
package mx.garsanex.storage.account.verification.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.verification.data.VerifyAccountRepository;

public final class VerifyAccountEmailUseCase_Factory implements Factory<VerifyAccountEmailUseCase> {
  private final Provider<VerifyAccountRepository> verifyAccountRepositoryProvider;

  public VerifyAccountEmailUseCase_Factory(
      Provider<VerifyAccountRepository> verifyAccountRepositoryProvider) {
    this.verifyAccountRepositoryProvider = verifyAccountRepositoryProvider;
  }

  @Override
  public VerifyAccountEmailUseCase get() {
    return newInstance(verifyAccountRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; nothing is requested from the provider at this point.
   */
  public static VerifyAccountEmailUseCase_Factory create(
      Provider<VerifyAccountRepository> verifyAccountRepositoryProvider) {
    return new VerifyAccountEmailUseCase_Factory(verifyAccountRepositoryProvider);
  }

  /**
   * Used by get() and usable on its own when a repository is already available.
   */
  public static VerifyAccountEmailUseCase newInstance(
      VerifyAccountRepository verifyAccountRepository) {
    return new VerifyAccountEmailUseCase(verifyAccountRepository);
  }
}
