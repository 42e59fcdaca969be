/*
 * Supplies a SegmentConfigProvider from the application and the shared ConfigurationProvider. get
 * resolves both providers on each call and passes them to the static provideSegmentConfigProvider,
 * which delegates to AnalyticsConfigModule.INSTANCE.
 */
package mx.garsanex.analytics.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.core.configuration.di.ConfigurationProvider;

public final class AnalyticsConfigModule_ProvideSegmentConfigProviderFactory implements Factory<SegmentConfigProvider> {
  private final Provider<Application> applicationProvider;

  private final Provider<ConfigurationProvider> configurationProvider;

  public AnalyticsConfigModule_ProvideSegmentConfigProviderFactory(
      Provider<Application> applicationProvider,
      Provider<ConfigurationProvider> configurationProvider) {
    this.applicationProvider = applicationProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public SegmentConfigProvider get() {
    // Application is resolved before configuration. A failure in either provider aborts the call
    // before the module is reached.
    return provideSegmentConfigProvider(applicationProvider.get(), configurationProvider.get());
  }

  public static AnalyticsConfigModule_ProvideSegmentConfigProviderFactory create(
      Provider<Application> applicationProvider,
      Provider<ConfigurationProvider> configurationProvider) {
    return new AnalyticsConfigModule_ProvideSegmentConfigProviderFactory(applicationProvider, configurationProvider);
  }

  public static SegmentConfigProvider provideSegmentConfigProvider(Application application,
      ConfigurationProvider configurationProvider) {
    // checkNotNullFromProvides turns a null module result into an exception at this point.
    return Preconditions.checkNotNullFromProvides(AnalyticsConfigModule.INSTANCE.provideSegmentConfigProvider(application, configurationProvider));
  }
}
