/*
 * Produces the ToggleRemoteDataSource from an Activity and a FirebaseRemoteConfig, each drawn from
 * its own provider at call time. get() resolves both values and hands them to ToggleModule.
 * Callers that already hold both values can use the static helper and skip the providers. A null
 * result from the module raises an exception instead of being returned.
 */
package mx.garsanex.toggle.di;

import android.app.Activity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.toggle.data.datasource.ToggleRemoteDataSource;

public final class ToggleModule_ProvideToggleRemoteDataSourceFactory implements Factory<ToggleRemoteDataSource> {
  private final Provider<Activity> activityProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public ToggleModule_ProvideToggleRemoteDataSourceFactory(Provider<Activity> activityProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.activityProvider = activityProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ToggleRemoteDataSource get() {
    // Java evaluates arguments left to right, so the activity is resolved before the remote
    // config, and the remote config is in turn built from its settings provider.
    return provideToggleRemoteDataSource(activityProvider.get(), remoteConfigProvider.get());
  }

  public static ToggleModule_ProvideToggleRemoteDataSourceFactory create(
      Provider<Activity> activityProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new ToggleModule_ProvideToggleRemoteDataSourceFactory(activityProvider, remoteConfigProvider);
  }

  public static ToggleRemoteDataSource provideToggleRemoteDataSource(Activity activity,
      FirebaseRemoteConfig remoteConfig) {
    return Preconditions.checkNotNullFromProvides(ToggleModule.INSTANCE.provideToggleRemoteDataSource(activity, remoteConfig));
  }
}
