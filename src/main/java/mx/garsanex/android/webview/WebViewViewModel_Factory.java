/*
 * Builds WebViewViewModel instances from nine dependency providers. The constructor and the static
 * create method only store the providers. Each call to get() asks every provider for a value and
 * passes the nine results, in constructor order, to newInstance, which calls the WebViewViewModel
 * constructor. This class keeps no values of its own, so whether view models share dependencies
 * depends only on the providers passed in.
 */
package mx.garsanex.android.webview;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.android.shared.GetAuthTokenUseCase;
import mx.garsanex.android.shared.GetZipCodeUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.core.preferences.di.PreferencesProvider;
import mx.garsanex.storage.account.user.domain.GetUserUseCase;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase;
import mx.garsanex.toggle.domain.ToggleUseCase;

/**
 * Suppresses unchecked and raw-type warnings for the whole class; the annotation has no effect at
 * run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  // Providers are held instead of values, so no dependency is obtained until get() runs; all nine
  // fields are final and are set once in the constructor.
  private final Provider<GetAuthTokenUseCase> authTokenUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<GetZipCodeUseCase> getZipCodeUseCaseProvider;

  private final Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider;

  private final Provider<ToggleUseCase> toggleUseCaseProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  // Stores each provider as given without calling or checking it, so a null provider only fails
  // with a NullPointerException when get() dereferences it.
  public WebViewViewModel_Factory(Provider<GetAuthTokenUseCase> authTokenUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<GetZipCodeUseCase> getZipCodeUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<ToggleUseCase> toggleUseCaseProvider,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<ConfigurationProvider> configurationProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.authTokenUseCaseProvider = authTokenUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.getZipCodeUseCaseProvider = getZipCodeUseCaseProvider;
    this.getLoyaltyClubUserUseCaseProvider = getLoyaltyClubUserUseCaseProvider;
    this.toggleUseCaseProvider = toggleUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.configurationProvider = configurationProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  // Java evaluates the nine provider calls left to right, so they run in the order of the
  // WebViewViewModel constructor parameters before newInstance is entered. Each call builds a new
  // view model object.
  @Override
  public WebViewViewModel get() {
    return newInstance(authTokenUseCaseProvider.get(), getUserUseCaseProvider.get(), analyticsUseCaseProvider.get(), getZipCodeUseCaseProvider.get(), getLoyaltyClubUserUseCaseProvider.get(), toggleUseCaseProvider.get(), preferencesProvider.get(), configurationProvider.get(), coroutinesDispatchersProvider.get());
  }

  // Static entry point equivalent to the constructor; unlike the holder-based
  // ZipCodeExceptionHandler_Factory.create, it returns a fresh factory on every call.
  public static WebViewViewModel_Factory create(
      Provider<GetAuthTokenUseCase> authTokenUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<GetZipCodeUseCase> getZipCodeUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<ToggleUseCase> toggleUseCaseProvider,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<ConfigurationProvider> configurationProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new WebViewViewModel_Factory(authTokenUseCaseProvider, getUserUseCaseProvider, analyticsUseCaseProvider, getZipCodeUseCaseProvider, getLoyaltyClubUserUseCaseProvider, toggleUseCaseProvider, preferencesProvider, configurationProvider, coroutinesDispatchersProvider);
  }

  // Lets a caller that already holds the nine dependencies build the view model directly, with no
  // providers involved. Argument order follows the WebViewViewModel constructor, and since all
  // nine parameter types differ, a swapped pair fails to compile.
  public static WebViewViewModel newInstance(GetAuthTokenUseCase authTokenUseCase,
      GetUserUseCase getUserUseCase, AnalyticsUseCase analyticsUseCase,
      GetZipCodeUseCase getZipCodeUseCase, GetLoyaltyClubUserUseCase getLoyaltyClubUserUseCase,
      ToggleUseCase toggleUseCase, PreferencesProvider preferencesProvider,
      ConfigurationProvider configurationProvider,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new WebViewViewModel(authTokenUseCase, getUserUseCase, analyticsUseCase, getZipCodeUseCase, getLoyaltyClubUserUseCase, toggleUseCase, preferencesProvider, configurationProvider, coroutinesDispatchers);
  }
}
