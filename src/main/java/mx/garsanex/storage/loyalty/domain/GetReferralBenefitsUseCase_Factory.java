/*
 * Builds GetReferralBenefitsUseCase objects for the dependency graph from a loyalty repository
 * provider and a user repository provider. get() resolves both providers on each call and hands
 * them to newInstance. create() is the entry point for lazy wiring, and newInstance is the entry
 * point when the repositories are already at hand.
 */
package mx.garsanex.storage.loyalty.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.loyalty.data.LoyaltyRepository;

public final class GetReferralBenefitsUseCase_Factory implements Factory<GetReferralBenefitsUseCase> {
  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetReferralBenefitsUseCase_Factory(Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetReferralBenefitsUseCase get() {
    // The loyalty repository is resolved before the user repository, matching newInstance's
    // parameter order. Nothing is cached between calls.
    return newInstance(loyaltyRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static GetReferralBenefitsUseCase_Factory create(Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetReferralBenefitsUseCase_Factory(loyaltyRepositoryProvider, userRepositoryProvider);
  }

  public static GetReferralBenefitsUseCase newInstance(LoyaltyRepository loyaltyRepository, UserRepository userRepository) {
    return new GetReferralBenefitsUseCase(loyaltyRepository, userRepository);
  }
}
