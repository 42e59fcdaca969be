/*
 * Builds AppRatingReviewViewModel instances for Dagger from five providers covering configuration,
 * preferences, the loyalty club user lookup, toggles and coroutine dispatchers. create and the
 * constructor just keep the providers. get resolves all five and delegates to newInstance, which
 * calls the view model constructor and also serves callers that hold the dependencies directly.
 */
package mx.garsanex.android.review;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.core.preferences.di.PreferencesProvider;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase;
import mx.garsanex.toggle.domain.ToggleUseCase;

public final class AppRatingReviewViewModel_Factory implements Factory<AppRatingReviewViewModel> {
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  private final Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider;

  private final Provider<ToggleUseCase> toggleUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  /**
   * Storing providers rather than objects defers creating every dependency until get is called.
   */
  public AppRatingReviewViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<ToggleUseCase> toggleUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.preferencesProvider = preferencesProvider;
    this.getLoyaltyClubUserUseCaseProvider = getLoyaltyClubUserUseCaseProvider;
    this.toggleUseCaseProvider = toggleUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public AppRatingReviewViewModel get() {
    // One call resolves the five providers left to right and returns a new view model. A provider
    // that throws stops the call before any later provider is asked.
    return newInstance(configurationProvider.get(), preferencesProvider.get(), getLoyaltyClubUserUseCaseProvider.get(), toggleUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  public static AppRatingReviewViewModel_Factory create(
      Provider<ConfigurationProvider> configurationProvider,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<ToggleUseCase> toggleUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new AppRatingReviewViewModel_Factory(configurationProvider, preferencesProvider, getLoyaltyClubUserUseCaseProvider, toggleUseCaseProvider, coroutinesDispatchersProvider);
  }

  public static AppRatingReviewViewModel newInstance(
      ConfigurationProvider configurationProvider,
      PreferencesProvider preferencesProvider,
      GetLoyaltyClubUserUseCase getLoyaltyClubUserUseCase,
      ToggleUseCase toggleUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    // Positional arguments in the order shared by the constructor, create and get. A new
    // dependency has to be inserted at the same position in each.
    return new AppRatingReviewViewModel(configurationProvider, preferencesProvider, getLoyaltyClubUserUseCase, toggleUseCase, coroutinesDispatchers);
  }
}
