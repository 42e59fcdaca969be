/*
 * Supplies VerifyAccountPhoneUseCase objects through Dagger's Factory interface. The constructor
 * stores one VerifyAccountRepository provider. get() resolves that provider on every call and
 * passes the repository to newInstance, which calls the use case constructor, so each call returns
 * a new object.
 */
package mx.garsanex.storage.account.verification.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.verification.data.VerifyAccountRepository;

public final class VerifyAccountPhoneUseCase_Factory implements Factory<VerifyAccountPhoneUseCase> {
  private final Provider<VerifyAccountRepository> verifyAccountRepositoryProvider;

  public VerifyAccountPhoneUseCase_Factory(
      Provider<VerifyAccountRepository> verifyAccountRepositoryProvider) {
    this.verifyAccountRepositoryProvider = verifyAccountRepositoryProvider;
  }

  @Override
  public VerifyAccountPhoneUseCase get() {
    return newInstance(verifyAccountRepositoryProvider.get());
  }

  /**
   * Only stores the provider; resolution is deferred until get().
   */
  public static VerifyAccountPhoneUseCase_Factory create(
      Provider<VerifyAccountRepository> verifyAccountRepositoryProvider) {
    return new VerifyAccountPhoneUseCase_Factory(verifyAccountRepositoryProvider);
  }

  /**
   * Bypasses providers when the caller already owns a repository.
   */
  public static VerifyAccountPhoneUseCase newInstance(
      VerifyAccountRepository verifyAccountRepository) {
    return new VerifyAccountPhoneUseCase(verifyAccountRepository);
  }
}
