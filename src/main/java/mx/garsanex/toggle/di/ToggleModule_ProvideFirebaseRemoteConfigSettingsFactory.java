/*
 * Supplies the FirebaseRemoteConfigSettings by delegating to the singleton ToggleModule and
 * rejecting a null result. The factory keeps no state, so a single shared instance, created lazily
 * through a holder class, is returned to every caller of create().
 */
package mx.garsanex.toggle.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ToggleModule_ProvideFirebaseRemoteConfigSettingsFactory implements Factory<FirebaseRemoteConfigSettings> {
  @Override
  public FirebaseRemoteConfigSettings get() {
    return provideFirebaseRemoteConfigSettings();
  }

  public static ToggleModule_ProvideFirebaseRemoteConfigSettingsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfigSettings provideFirebaseRemoteConfigSettings() {
    // checkNotNullFromProvides throws if the module returns null, so consumers never receive a
    // null settings object.
    return Preconditions.checkNotNullFromProvides(ToggleModule.INSTANCE.provideFirebaseRemoteConfigSettings());
  }

  private static final class InstanceHolder {
    private static final ToggleModule_ProvideFirebaseRemoteConfigSettingsFactory INSTANCE = new ToggleModule_ProvideFirebaseRemoteConfigSettingsFactory();
  }
}
