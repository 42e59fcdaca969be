/*
 * Supplies a BrazeConfigProvider by resolving the application and configuration providers and
 * passing them to the singleton AnalyticsConfigModule. get resolves both inputs on each call. The
 * static provideBrazeConfig makes the module call and rejects a null result.
 */
package mx.garsanex.analytics.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.core.configuration.di.ConfigurationProvider;

public final class AnalyticsConfigModule_ProvideBrazeConfigFactory implements Factory<BrazeConfigProvider> {
  private final Provider<Application> applicationProvider;

  private final Provider<ConfigurationProvider> configurationProvider;

  public AnalyticsConfigModule_ProvideBrazeConfigFactory(
      Provider<Application> applicationProvider,
      Provider<ConfigurationProvider> configurationProvider) {
    this.applicationProvider = applicationProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public BrazeConfigProvider get() {
    return provideBrazeConfig(applicationProvider.get(), configurationProvider.get());
  }

  public static AnalyticsConfigModule_ProvideBrazeConfigFactory create(
      Provider<Application> applicationProvider,
      Provider<ConfigurationProvider> configurationProvider) {
    return new AnalyticsConfigModule_ProvideBrazeConfigFactory(applicationProvider, configurationProvider);
  }

  public static BrazeConfigProvider provideBrazeConfig(Application application,
      ConfigurationProvider configurationProvider) {
    // checkNotNullFromProvides throws if the module method returns null, so a null config never
    // reaches the graph.
    return Preconditions.checkNotNullFromProvides(AnalyticsConfigModule.INSTANCE.provideBrazeConfig(application, configurationProvider));
  }
}
