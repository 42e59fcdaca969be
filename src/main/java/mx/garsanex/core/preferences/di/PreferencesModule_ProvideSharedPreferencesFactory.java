/*
 * Dagger factory for the unqualified SharedPreferences. get() takes the Application from its
 * provider and calls PreferencesModule's provideSharedPreferences, which opens the app-private
 * preferences file.
 */
package mx.garsanex.core.preferences.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Application> applicationProvider;

  public PreferencesModule_ProvideSharedPreferencesFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(applicationProvider.get());
  }

  /**
   * create only wraps the constructor; both keep the provider for later get() calls.
   */
  public static PreferencesModule_ProvideSharedPreferencesFactory create(Provider<Application> applicationProvider) {
    return new PreferencesModule_ProvideSharedPreferencesFactory(applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(Application application) {
    // The module result is checked, so a null surfaces as NullPointerException at this call.
    return Preconditions.checkNotNullFromProvides(PreferencesModule.INSTANCE.provideSharedPreferences(application));
  }
}
