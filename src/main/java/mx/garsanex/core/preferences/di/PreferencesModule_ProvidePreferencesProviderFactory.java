/*
 * Wraps a SharedPreferences into a PreferencesProvider through PreferencesModule.INSTANCE. get()
 * resolves the SharedPreferences Provider every time and calls the static
 * providePreferencesProvider, which code already holding SharedPreferences can call directly. No
 * result is kept, so each get() builds through the module anew.
 */
package mx.garsanex.core.preferences.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvidePreferencesProviderFactory implements Factory<PreferencesProvider> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreferencesModule_ProvidePreferencesProviderFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PreferencesProvider get() {
    return providePreferencesProvider(sharedPreferencesProvider.get());
  }

  public static PreferencesModule_ProvidePreferencesProviderFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PreferencesModule_ProvidePreferencesProviderFactory(sharedPreferencesProvider);
  }

  public static PreferencesProvider providePreferencesProvider(
      SharedPreferences sharedPreferences) {
    // A null result from the module method fails here with an exception rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(PreferencesModule.INSTANCE.providePreferencesProvider(sharedPreferences));
  }
}
