/*
 * Creates a ConfirmationStateViewModel for Dagger from seven providers: user, loyalty club user,
 * loyalty banners, configuration, referral code generation, analytics and coroutine dispatchers.
 * create() or the constructor only stores the providers. get() reads one value from each provider
 * and passes them to newInstance, which calls the view model's constructor with the same seven
 * arguments in the same order. Nothing is cached here, so each get() produces a new view model.
 */
package mx.garsanex.shopping.status;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.storage.account.referral.domain.GenerateReferralCodeUseCase;
import mx.garsanex.storage.account.user.domain.GetUserUseCase;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyBannersUseCase;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmationStateViewModel_Factory implements Factory<ConfirmationStateViewModel> {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider;

  private final Provider<GetLoyaltyBannersUseCase> getLoyaltyBannersUseCaseProvider;

  // Wraps a ConfigurationProvider in a javax Provider. Its get() yields the ConfigurationProvider
  // itself, which is what the view model receives.
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<GenerateReferralCodeUseCase> generateReferralCodeUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  // The seven parameters follow the same order as newInstance and the view model's constructor.
  // Adding or reordering a dependency means changing these signatures, create() and the argument
  // list in get() together.
  public ConfirmationStateViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<GetLoyaltyBannersUseCase> getLoyaltyBannersUseCaseProvider,
      Provider<ConfigurationProvider> configurationProvider,
      Provider<GenerateReferralCodeUseCase> generateReferralCodeUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getLoyaltyClubUserUseCaseProvider = getLoyaltyClubUserUseCaseProvider;
    this.getLoyaltyBannersUseCaseProvider = getLoyaltyBannersUseCaseProvider;
    this.configurationProvider = configurationProvider;
    this.generateReferralCodeUseCaseProvider = generateReferralCodeUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public ConfirmationStateViewModel get() {
    // Each provider is read once per call, from left to right. If any provider throws, no view
    // model is built and the exception propagates.
    return newInstance(getUserUseCaseProvider.get(), getLoyaltyClubUserUseCaseProvider.get(), getLoyaltyBannersUseCaseProvider.get(), configurationProvider.get(), generateReferralCodeUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  public static ConfirmationStateViewModel_Factory create(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<GetLoyaltyBannersUseCase> getLoyaltyBannersUseCaseProvider,
      Provider<ConfigurationProvider> configurationProvider,
      Provider<GenerateReferralCodeUseCase> generateReferralCodeUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new ConfirmationStateViewModel_Factory(getUserUseCaseProvider, getLoyaltyClubUserUseCaseProvider, getLoyaltyBannersUseCaseProvider, configurationProvider, generateReferralCodeUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  // A direct path for callers that already hold all seven dependencies, bypassing the providers
  // entirely.
  public static ConfirmationStateViewModel newInstance(GetUserUseCase getUserUseCase,
      GetLoyaltyClubUserUseCase getLoyaltyClubUserUseCase,
      GetLoyaltyBannersUseCase getLoyaltyBannersUseCase,
      ConfigurationProvider configurationProvider,
      GenerateReferralCodeUseCase generateReferralCodeUseCase,
      AnalyticsUseCase analyticsUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new ConfirmationStateViewModel(getUserUseCase, getLoyaltyClubUserUseCase, getLoyaltyBannersUseCase, configurationProvider, generateReferralCodeUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
