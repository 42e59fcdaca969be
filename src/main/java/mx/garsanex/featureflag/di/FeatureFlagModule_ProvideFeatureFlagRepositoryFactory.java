/*
 * Dagger factory for the FeatureFlagRepository. get() pulls a FeatureFlagRemoteDataSource from its
 * provider and passes it to FeatureFlagModule's provideFeatureFlagRepository.
 * FeatureFlagUseCase_Factory hands this repository to the use case, so building one walks the
 * chain from configuration through GrowthBookProvider and the remote data source.
 */
package mx.garsanex.featureflag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.featureflag.data.FeatureFlagRepository;
import mx.garsanex.featureflag.data.datasource.FeatureFlagRemoteDataSource;

public final class FeatureFlagModule_ProvideFeatureFlagRepositoryFactory implements Factory<FeatureFlagRepository> {
  private final Provider<FeatureFlagRemoteDataSource> featureFlagRemoteDataSourceProvider;

  public FeatureFlagModule_ProvideFeatureFlagRepositoryFactory(Provider<FeatureFlagRemoteDataSource> featureFlagRemoteDataSourceProvider) {
    this.featureFlagRemoteDataSourceProvider = featureFlagRemoteDataSourceProvider;
  }

  @Override
  public FeatureFlagRepository get() {
    // The module method runs on each call; this factory caches nothing.
    return provideFeatureFlagRepository(featureFlagRemoteDataSourceProvider.get());
  }

  public static FeatureFlagModule_ProvideFeatureFlagRepositoryFactory create(Provider<FeatureFlagRemoteDataSource> featureFlagRemoteDataSourceProvider) {
    return new FeatureFlagModule_ProvideFeatureFlagRepositoryFactory(featureFlagRemoteDataSourceProvider);
  }

  public static FeatureFlagRepository provideFeatureFlagRepository(FeatureFlagRemoteDataSource featureFlagRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(FeatureFlagModule.INSTANCE.provideFeatureFlagRepository(featureFlagRemoteDataSource));
  }
}
