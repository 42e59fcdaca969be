/*
 * Builds RequiredAccountInfoViewModel for injection from four providers. The constructor and
 * create only keep the providers. get asks each for a value in the order configuration,
 * dispatchers, user use case, preferences, and newInstance passes them to the view model
 * constructor in that same order. No result is cached, so each get yields a new view model.
 */
package mx.garsanex.android.home.user;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.storage.account.user.domain.GetUserUseCase;

public final class RequiredAccountInfoViewModel_Factory implements Factory<RequiredAccountInfoViewModel> {
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Providers are stored unresolved, so a missing dependency fails on the first get, not when the
   * factory is built.
   */
  public RequiredAccountInfoViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.configurationProvider = configurationProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RequiredAccountInfoViewModel get() {
    // If any provider throws, the later ones are not called and no view model is made.
    return newInstance(configurationProvider.get(), coroutinesDispatchersProvider.get(), getUserUseCaseProvider.get(), sharedPreferencesProvider.get());
  }

  public static RequiredAccountInfoViewModel_Factory create(
      Provider<ConfigurationProvider> configurationProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RequiredAccountInfoViewModel_Factory(configurationProvider, coroutinesDispatchersProvider, getUserUseCaseProvider, sharedPreferencesProvider);
  }

  /**
   * Takes ready values directly, so the view model can be built without providers. The argument
   * order must match the RequiredAccountInfoViewModel constructor.
   */
  public static RequiredAccountInfoViewModel newInstance(
      ConfigurationProvider configurationProvider,
      CoroutinesDispatchers coroutinesDispatchers,
      GetUserUseCase getUserUseCase,
      SharedPreferences sharedPreferences) {
    return new RequiredAccountInfoViewModel(configurationProvider, coroutinesDispatchers, getUserUseCase, sharedPreferences);
  }
}
