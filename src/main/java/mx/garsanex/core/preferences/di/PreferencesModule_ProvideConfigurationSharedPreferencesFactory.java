/*
 * Supplies the SharedPreferences binding that PreferencesModule.INSTANCE opens from the
 * Application. get() resolves the Application on each call and delegates to the static
 * provideConfigurationSharedPreferences, so each call reaches the module again. Its output type is
 * the input that PreferencesModule_ProvidePreferencesProviderFactory takes.
 */
package mx.garsanex.core.preferences.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideConfigurationSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Application> applicationProvider;

  public PreferencesModule_ProvideConfigurationSharedPreferencesFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideConfigurationSharedPreferences(applicationProvider.get());
  }

  public static PreferencesModule_ProvideConfigurationSharedPreferencesFactory create(
      Provider<Application> applicationProvider) {
    return new PreferencesModule_ProvideConfigurationSharedPreferencesFactory(applicationProvider);
  }

  public static SharedPreferences provideConfigurationSharedPreferences(Application application) {
    // checkNotNullFromProvides throws if the module method returns null, so consumers never
    // receive a null SharedPreferences.
    return Preconditions.checkNotNullFromProvides(PreferencesModule.INSTANCE.provideConfigurationSharedPreferences(application));
  }
}
