/*
 * Supplies an AppsFlyerConfigProvider to the Dagger graph. get() asks its provider for the
 * Application and passes it to the static provideAppsFlyerConfigProvider, which delegates to the
 * module's shared INSTANCE and rejects a null result.
 */
package mx.garsanex.analytics.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsConfigModule_ProvideAppsFlyerConfigProviderFactory implements Factory<AppsFlyerConfigProvider> {
  /**
   * The Application is requested on each get() call, not when the factory is built.
   */
  private final Provider<Application> applicationProvider;

  public AnalyticsConfigModule_ProvideAppsFlyerConfigProviderFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppsFlyerConfigProvider get() {
    return provideAppsFlyerConfigProvider(applicationProvider.get());
  }

  public static AnalyticsConfigModule_ProvideAppsFlyerConfigProviderFactory create(
      Provider<Application> applicationProvider) {
    return new AnalyticsConfigModule_ProvideAppsFlyerConfigProviderFactory(applicationProvider);
  }

  public static AppsFlyerConfigProvider provideAppsFlyerConfigProvider(Application application) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(AnalyticsConfigModule.INSTANCE.provideAppsFlyerConfigProvider(application));
  }
}
