/*
 * Builds the FirebaseRemoteConfig from a settings object taken from an injected provider, leaving
 * construction to ToggleModule. Each get() asks the provider for settings first, then passes them
 * to the static provideRemoteConfigInstance, which throws if the module returns null.
 */
package mx.garsanex.toggle.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToggleModule_ProvideRemoteConfigInstanceFactory implements Factory<FirebaseRemoteConfig> {
  /**
   * Settings are requested on every get() rather than captured once, so the provider's own scoping
   * decides whether the same settings object is reused across calls.
   */
  private final Provider<FirebaseRemoteConfigSettings> firebaseRemoteConfigSettingsProvider;

  public ToggleModule_ProvideRemoteConfigInstanceFactory(
      Provider<FirebaseRemoteConfigSettings> firebaseRemoteConfigSettingsProvider) {
    this.firebaseRemoteConfigSettingsProvider = firebaseRemoteConfigSettingsProvider;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideRemoteConfigInstance(firebaseRemoteConfigSettingsProvider.get());
  }

  public static ToggleModule_ProvideRemoteConfigInstanceFactory create(
      Provider<FirebaseRemoteConfigSettings> firebaseRemoteConfigSettingsProvider) {
    return new ToggleModule_ProvideRemoteConfigInstanceFactory(firebaseRemoteConfigSettingsProvider);
  }

  public static FirebaseRemoteConfig provideRemoteConfigInstance(FirebaseRemoteConfigSettings firebaseRemoteConfigSettings) {
    return Preconditions.checkNotNullFromProvides(ToggleModule.INSTANCE.provideRemoteConfigInstance(firebaseRemoteConfigSettings));
  }
}
