/*
 * Produces the AnalyticsRepository from an AnalyticsRemoteDataSource, which adds the repository
 * layer above the remote data source. get resolves the data source provider on each call and
 * passes it to the singleton AnalyticsModule.
 */
package mx.garsanex.analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.analytics.data.AnalyticsRepository;
import mx.garsanex.analytics.data.datasource.AnalyticsRemoteDataSource;

public final class AnalyticsModule_ProvideAnalyticsRepositoryFactory implements Factory<AnalyticsRepository> {
  private final Provider<AnalyticsRemoteDataSource> analyticsRemoteDataSourceProvider;

  public AnalyticsModule_ProvideAnalyticsRepositoryFactory(
      Provider<AnalyticsRemoteDataSource> analyticsRemoteDataSourceProvider) {
    this.analyticsRemoteDataSourceProvider = analyticsRemoteDataSourceProvider;
  }

  @Override
  public AnalyticsRepository get() {
    return provideAnalyticsRepository(analyticsRemoteDataSourceProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsRepositoryFactory create(
      Provider<AnalyticsRemoteDataSource> analyticsRemoteDataSourceProvider) {
    return new AnalyticsModule_ProvideAnalyticsRepositoryFactory(analyticsRemoteDataSourceProvider);
  }

  public static AnalyticsRepository provideAnalyticsRepository(
      AnalyticsRemoteDataSource analyticsRemoteDataSource) {
    // A null repository from the module throws here through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAnalyticsRepository(analyticsRemoteDataSource));
  }
}
