/*
 * Assembles SegmentIdentifier from three dependencies: an Application, SharedPreferences and a
 * SegmentProvider. The factory keeps one Provider for each and resolves all three only inside
 * get(). It then passes them to newInstance, which calls the constructor directly; nothing is
 * cached, so every get() builds a fresh SegmentIdentifier.
 */
package mx.garsanex.analytics.domain;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.data.datasource.providers.segment.SegmentProvider;

public final class SegmentIdentifier_Factory implements Factory<SegmentIdentifier> {
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SegmentProvider> segmentProvider;

  public SegmentIdentifier_Factory(Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SegmentProvider> segmentProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.segmentProvider = segmentProvider;
  }

  @Override
  public SegmentIdentifier get() {
    // Java evaluates these provider calls left to right, so the Application is obtained first and
    // the SegmentProvider last. Their positions must match the constructor's parameter order.
    return newInstance(applicationProvider.get(), sharedPreferencesProvider.get(), segmentProvider.get());
  }

  public static SegmentIdentifier_Factory create(Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SegmentProvider> segmentProvider) {
    return new SegmentIdentifier_Factory(applicationProvider, sharedPreferencesProvider, segmentProvider);
  }

  public static SegmentIdentifier newInstance(Application application,
      SharedPreferences sharedPreferences, SegmentProvider segmentProvider) {
    return new SegmentIdentifier(application, sharedPreferences, segmentProvider);
  }
}
