/*
 * Supplies an InstabugConfigProvider by resolving the application and delegating to
 * AnalyticsConfigModule.INSTANCE. Any caching has to come from the caller wrapping this factory.
 */
package mx.garsanex.analytics.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsConfigModule_ProvideInstabugConfigProviderFactory implements Factory<InstabugConfigProvider> {
  private final Provider<Application> applicationProvider;

  public AnalyticsConfigModule_ProvideInstabugConfigProviderFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InstabugConfigProvider get() {
    return provideInstabugConfigProvider(applicationProvider.get());
  }

  public static AnalyticsConfigModule_ProvideInstabugConfigProviderFactory create(
      Provider<Application> applicationProvider) {
    return new AnalyticsConfigModule_ProvideInstabugConfigProviderFactory(applicationProvider);
  }

  public static InstabugConfigProvider provideInstabugConfigProvider(Application application) {
    // A null result from the module method raises an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(AnalyticsConfigModule.INSTANCE.provideInstabugConfigProvider(application));
  }
}
