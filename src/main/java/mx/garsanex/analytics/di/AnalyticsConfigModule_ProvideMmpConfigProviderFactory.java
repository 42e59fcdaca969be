/*
 * Supplies an MmpConfigProvider by resolving the application on each get and delegating to the
 * singleton AnalyticsConfigModule.
 */
package mx.garsanex.analytics.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsConfigModule_ProvideMmpConfigProviderFactory implements Factory<MmpConfigProvider> {
  private final Provider<Application> applicationProvider;

  public AnalyticsConfigModule_ProvideMmpConfigProviderFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MmpConfigProvider get() {
    return provideMmpConfigProvider(applicationProvider.get());
  }

  public static AnalyticsConfigModule_ProvideMmpConfigProviderFactory create(
      Provider<Application> applicationProvider) {
    return new AnalyticsConfigModule_ProvideMmpConfigProviderFactory(applicationProvider);
  }

  public static MmpConfigProvider provideMmpConfigProvider(Application application) {
    // A null return from the module fails here through checkNotNullFromProvides, so callers always
    // receive a value.
    return Preconditions.checkNotNullFromProvides(AnalyticsConfigModule.INSTANCE.provideMmpConfigProvider(application));
  }
}
