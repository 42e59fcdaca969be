/*
 * Supplies a SiftConfigProvider that depends only on the application, which is resolved each time
 * get runs, by delegating to the singleton AnalyticsConfigModule.
 */
package mx.garsanex.analytics.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.analytics.data.datasource.providers.sift.SiftConfigProvider;

public final class AnalyticsConfigModule_ProvideSiftConfigFactory implements Factory<SiftConfigProvider> {
  private final Provider<Application> applicationProvider;

  public AnalyticsConfigModule_ProvideSiftConfigFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SiftConfigProvider get() {
    return provideSiftConfig(applicationProvider.get());
  }

  public static AnalyticsConfigModule_ProvideSiftConfigFactory create(
      Provider<Application> applicationProvider) {
    return new AnalyticsConfigModule_ProvideSiftConfigFactory(applicationProvider);
  }

  public static SiftConfigProvider provideSiftConfig(Application application) {
    // If the module returns null, checkNotNullFromProvides throws here rather than handing null to
    // dependents.
    return Preconditions.checkNotNullFromProvides(AnalyticsConfigModule.INSTANCE.provideSiftConfig(application));
  }
}
