/*
 * Dagger factory for the FeatureFlagRemoteDataSource. get() takes a GrowthBookProvider from its
 * provider and hands it to FeatureFlagModule's provideFeatureFlagRemoteDataSource. In the chain
 * shown here, the GrowthBookProvider is built from configuration, and this data source in turn
 * feeds the FeatureFlagRepository factory.
 */
package mx.garsanex.featureflag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.featureflag.data.datasource.FeatureFlagRemoteDataSource;
import mx.garsanex.featureflag.data.datasource.GrowthBookProvider;

public final class FeatureFlagModule_ProvideFeatureFlagRemoteDataSourceFactory implements Factory<FeatureFlagRemoteDataSource> {
  private final Provider<GrowthBookProvider> growthBookProviderProvider;

  public FeatureFlagModule_ProvideFeatureFlagRemoteDataSourceFactory(Provider<GrowthBookProvider> growthBookProviderProvider) {
    this.growthBookProviderProvider = growthBookProviderProvider;
  }

  @Override
  public FeatureFlagRemoteDataSource get() {
    return provideFeatureFlagRemoteDataSource(growthBookProviderProvider.get());
  }

  public static FeatureFlagModule_ProvideFeatureFlagRemoteDataSourceFactory create(Provider<GrowthBookProvider> growthBookProviderProvider) {
    return new FeatureFlagModule_ProvideFeatureFlagRemoteDataSourceFactory(growthBookProviderProvider);
  }

  public static FeatureFlagRemoteDataSource provideFeatureFlagRemoteDataSource(GrowthBookProvider growthBookProvider) {
    // A null data source from the module throws NullPointerException here rather than entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(FeatureFlagModule.INSTANCE.provideFeatureFlagRemoteDataSource(growthBookProvider));
  }
}
