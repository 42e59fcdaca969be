/*
 * Produces the Braze instance from the application by delegating to AnalyticsModule.INSTANCE each
 * time get is called.
 */
package mx.garsanex.analytics.di;

import android.app.Application;

import com.braze.Braze;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideBrazeFactory implements Factory<Braze> {
  private final Provider<Application> applicationProvider;

  public AnalyticsModule_ProvideBrazeFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Braze get() {
    return provideBraze(applicationProvider.get());
  }

  public static AnalyticsModule_ProvideBrazeFactory create(
      Provider<Application> applicationProvider) {
    return new AnalyticsModule_ProvideBrazeFactory(applicationProvider);
  }

  public static Braze provideBraze(Application application) {
    // Throws if the module yields null, so dependents never see a null Braze.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideBraze(application));
  }
}
