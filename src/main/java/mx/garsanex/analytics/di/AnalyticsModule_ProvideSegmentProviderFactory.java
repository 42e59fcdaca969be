/*
 * Produces a SegmentProvider from the application by delegating to AnalyticsModule.INSTANCE. The
 * application provider is resolved anew on each get.
 */
package mx.garsanex.analytics.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.analytics.data.datasource.providers.segment.SegmentProvider;

public final class AnalyticsModule_ProvideSegmentProviderFactory implements Factory<SegmentProvider> {
  private final Provider<Application> applicationProvider;

  public AnalyticsModule_ProvideSegmentProviderFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SegmentProvider get() {
    return provideSegmentProvider(applicationProvider.get());
  }

  public static AnalyticsModule_ProvideSegmentProviderFactory create(
      Provider<Application> applicationProvider) {
    return new AnalyticsModule_ProvideSegmentProviderFactory(applicationProvider);
  }

  public static SegmentProvider provideSegmentProvider(Application application) {
    // checkNotNullFromProvides throws when the module returns null.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideSegmentProvider(application));
  }
}
