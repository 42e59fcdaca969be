/*
 * Creates ValidateReferralCodeUseCase objects for Dagger. get() takes a VerifyAccountRepository
 * from the held provider and passes it to the use case's constructor.
 */
package mx.garsanex.storage.account.verification.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.verification.data.VerifyAccountRepository;

public final class ValidateReferralCodeUseCase_Factory implements Factory<ValidateReferralCodeUseCase> {
  private final Provider<VerifyAccountRepository> verifyAccountRepositoryProvider;

  public ValidateReferralCodeUseCase_Factory(Provider<VerifyAccountRepository> verifyAccountRepositoryProvider) {
    this.verifyAccountRepositoryProvider = verifyAccountRepositoryProvider;
  }

  @Override
  public ValidateReferralCodeUseCase get() {
    // Each call constructs a new use case. Whether the repository underneath is shared is up to
    // its provider.
    return newInstance(verifyAccountRepositoryProvider.get());
  }

  public static ValidateReferralCodeUseCase_Factory create(Provider<VerifyAccountRepository> verifyAccountRepositoryProvider) {
    return new ValidateReferralCodeUseCase_Factory(verifyAccountRepositoryProvider);
  }

  public static ValidateReferralCodeUseCase newInstance(VerifyAccountRepository verifyAccountRepository) {
    // Calls the constructor directly, with no null check on the repository argument.
    return new ValidateReferralCodeUseCase(verifyAccountRepository);
  }
}
