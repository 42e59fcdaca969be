/*
 * Creates GetReferralBannerDataUseCase instances for Dagger. It resolves a UserRepository and a
 * ReferralRepository from two providers and passes them to the constructor. create wraps the
 * providers in a factory, and newInstance builds the use case from ready instances.
 */
package mx.garsanex.storage.account.referral.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.referral.data.ReferralRepository;
import mx.garsanex.storage.account.user.data.UserRepository;

public final class GetReferralBannerDataUseCase_Factory implements Factory<GetReferralBannerDataUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ReferralRepository> referralRepositoryProvider;

  public GetReferralBannerDataUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ReferralRepository> referralRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.referralRepositoryProvider = referralRepositoryProvider;
  }

  @Override
  public GetReferralBannerDataUseCase get() {
    // Each call resolves both providers anew, user repository first, and returns a new use case.
    return newInstance(userRepositoryProvider.get(), referralRepositoryProvider.get());
  }

  public static GetReferralBannerDataUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReferralRepository> referralRepositoryProvider) {
    return new GetReferralBannerDataUseCase_Factory(userRepositoryProvider, referralRepositoryProvider);
  }

  /**
   * No null check is made on either repository before it reaches the constructor.
   */
  public static GetReferralBannerDataUseCase newInstance(UserRepository userRepository,
      ReferralRepository referralRepository) {
    return new GetReferralBannerDataUseCase(userRepository, referralRepository);
  }
}
