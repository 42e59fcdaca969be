package mx.garsanex.account.user.referrals;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.storage.account.referral.domain.GenerateReferralCodeUseCase;
import mx.garsanex.storage.account.user.domain.GetUserUseCase;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyBannersUseCase;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase;
import mx.garsanex.storage.loyalty.domain.GetReferralBenefitsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReferralsViewModel_Factory implements Factory<ReferralsViewModel> {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider;

  private final Provider<GetLoyaltyBannersUseCase> getLoyaltyBannersUseCaseProvider;

  private final Provider<GetReferralBenefitsUseCase> getReferralBenefitsUseCaseProvider;

  private final Provider<GenerateReferralCodeUseCase> generateReferralCodeUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public ReferralsViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<GetLoyaltyBannersUseCase> getLoyaltyBannersUseCaseProvider,
      Provider<GetReferralBenefitsUseCase> getReferralBenefitsUseCaseProvider,
      Provider<GenerateReferralCodeUseCase> generateReferralCodeUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getLoyaltyClubUserUseCaseProvider = getLoyaltyClubUserUseCaseProvider;
    this.getLoyaltyBannersUseCaseProvider = getLoyaltyBannersUseCaseProvider;
    this.getReferralBenefitsUseCaseProvider = getReferralBenefitsUseCaseProvider;
    this.generateReferralCodeUseCaseProvider = generateReferralCodeUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public ReferralsViewModel get() {
    return newInstance(getUserUseCaseProvider.get(), getLoyaltyClubUserUseCaseProvider.get(), getLoyaltyBannersUseCaseProvider.get(), getReferralBenefitsUseCaseProvider.get(), generateReferralCodeUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  public static ReferralsViewModel_Factory create(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<GetLoyaltyBannersUseCase> getLoyaltyBannersUseCaseProvider,
      Provider<GetReferralBenefitsUseCase> getReferralBenefitsUseCaseProvider,
      Provider<GenerateReferralCodeUseCase> generateReferralCodeUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new ReferralsViewModel_Factory(getUserUseCaseProvider, getLoyaltyClubUserUseCaseProvider, getLoyaltyBannersUseCaseProvider, getReferralBenefitsUseCaseProvider, generateReferralCodeUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  public static ReferralsViewModel newInstance(GetUserUseCase getUserUseCase,
      GetLoyaltyClubUserUseCase getLoyaltyClubUserUseCase,
      GetLoyaltyBannersUseCase getLoyaltyBannersUseCase,
      GetReferralBenefitsUseCase getReferralBenefitsUseCase,
      GenerateReferralCodeUseCase generateReferralCodeUseCase,
      AnalyticsUseCase analyticsUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new ReferralsViewModel(getUserUseCase, getLoyaltyClubUserUseCase, getLoyaltyBannersUseCase, getReferralBenefitsUseCase, generateReferralCodeUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
