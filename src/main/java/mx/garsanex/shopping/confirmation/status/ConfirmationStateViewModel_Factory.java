/*
 * Builds ConfirmationStateViewModel from seven dependencies, each held behind its own Dagger
 * provider. create stores the providers. Each get call asks every provider for a value and passes
 * the values in a fixed order to newInstance, which calls the view model's constructor. The
 * factory keeps no built instance, so each get yields a new view model. Whether the dependencies
 * inside it are shared depends on how each provider is scoped, not on this class.
 */
package mx.garsanex.shopping.confirmation.status;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.shopping.status.ConfirmationStateViewModel;
import mx.garsanex.storage.account.referral.domain.GenerateReferralCodeUseCase;
import mx.garsanex.storage.account.user.domain.GetUserUseCase;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyBannersUseCase;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase;

public final class ConfirmationStateViewModel_Factory implements Factory<ConfirmationStateViewModel> {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider;

  private final Provider<GetLoyaltyBannersUseCase> getLoyaltyBannersUseCaseProvider;

  /**
   * Named configurationProvider, unlike its siblings, but it is still a Provider wrapping a
   * ConfigurationProvider, so calling get on it returns the configuration object itself.
   */
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<GenerateReferralCodeUseCase> generateReferralCodeUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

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
    // Each provider is read once per call, left to right, so a provider that throws stops
    // construction before the view model exists. The seven parameter types all differ, so a
    // reordered argument list fails to compile rather than silently swapping dependencies.
    return newInstance(getUserUseCaseProvider.get(), getLoyaltyClubUserUseCaseProvider.get(), getLoyaltyBannersUseCaseProvider.get(), configurationProvider.get(), generateReferralCodeUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  /**
   * Static entry point for wiring code; it only stores the providers and resolves none of them, so
   * no dependency is built until get runs.
   */
  public static ConfirmationStateViewModel_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<GetLoyaltyBannersUseCase> getLoyaltyBannersUseCaseProvider,
      Provider<ConfigurationProvider> configurationProvider,
      Provider<GenerateReferralCodeUseCase> generateReferralCodeUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new ConfirmationStateViewModel_Factory(getUserUseCaseProvider, getLoyaltyClubUserUseCaseProvider, getLoyaltyBannersUseCaseProvider, configurationProvider, generateReferralCodeUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the seven concrete dependencies; no null
   * checks are made here.
   */
  public static ConfirmationStateViewModel newInstance(GetUserUseCase getUserUseCase,
      GetLoyaltyClubUserUseCase getLoyaltyClubUserUseCase,
      GetLoyaltyBannersUseCase getLoyaltyBannersUseCase, ConfigurationProvider configurationProvider,
      GenerateReferralCodeUseCase generateReferralCodeUseCase, AnalyticsUseCase analyticsUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new ConfirmationStateViewModel(getUserUseCase, getLoyaltyClubUserUseCase, getLoyaltyBannersUseCase, configurationProvider, generateReferralCodeUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
