/*
 * Creates GenerateReferralCodeUseCase instances for Dagger. It resolves a UserRepository and a
 * ReferralRepository from two providers and passes both to the constructor. create wraps the
 * providers in a factory, while newInstance builds the use case from instances the caller already
 * has.
 */
package mx.garsanex.storage.account.referral.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.referral.data.ReferralRepository;
import mx.garsanex.storage.account.user.data.UserRepository;

public final class GenerateReferralCodeUseCase_Factory implements Factory<GenerateReferralCodeUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ReferralRepository> referralRepositoryProvider;

  public GenerateReferralCodeUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ReferralRepository> referralRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.referralRepositoryProvider = referralRepositoryProvider;
  }

  @Override
  public GenerateReferralCodeUseCase get() {
    // Both providers are resolved on every get(), user repository first, matching the
    // constructor's parameter order. No use case is reused between calls.
    return newInstance(userRepositoryProvider.get(), referralRepositoryProvider.get());
  }

  public static GenerateReferralCodeUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReferralRepository> referralRepositoryProvider) {
    return new GenerateReferralCodeUseCase_Factory(userRepositoryProvider, referralRepositoryProvider);
  }

  /**
   * The arguments go straight to the constructor with no null check, unlike the module-backed
   * factories.
   */
  public static GenerateReferralCodeUseCase newInstance(UserRepository userRepository,
      ReferralRepository referralRepository) {
    return new GenerateReferralCodeUseCase(userRepository, referralRepository);
  }
}
