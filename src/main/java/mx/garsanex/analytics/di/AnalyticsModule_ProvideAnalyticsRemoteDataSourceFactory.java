/*
 * Produces the AnalyticsRemoteDataSource from a SegmentProvider, so the remote data source is
 * built on top of whatever SegmentProvider the graph binds. get resolves the provider and passes
 * it to AnalyticsModule.INSTANCE.
 */
package mx.garsanex.analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.analytics.data.datasource.AnalyticsRemoteDataSource;
import mx.garsanex.analytics.data.datasource.providers.segment.SegmentProvider;

public final class AnalyticsModule_ProvideAnalyticsRemoteDataSourceFactory implements Factory<AnalyticsRemoteDataSource> {
  private final Provider<SegmentProvider> segmentProvider;

  public AnalyticsModule_ProvideAnalyticsRemoteDataSourceFactory(
      Provider<SegmentProvider> segmentProvider) {
    this.segmentProvider = segmentProvider;
  }

  @Override
  public AnalyticsRemoteDataSource get() {
    return provideAnalyticsRemoteDataSource(segmentProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsRemoteDataSourceFactory create(
      Provider<SegmentProvider> segmentProvider) {
    return new AnalyticsModule_ProvideAnalyticsRemoteDataSourceFactory(segmentProvider);
  }

  public static AnalyticsRemoteDataSource provideAnalyticsRemoteDataSource(
      SegmentProvider segmentProvider) {
    // The module's result is checked for null. A null data source fails at this call, not later at
    // first use.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAnalyticsRemoteDataSource(segmentProvider));
  }
}
