/*
 * Dagger factory for the GrowthBookProvider, the first link of the feature-flag chain shown here.
 * get() reads a ConfigurationProvider from its provider and passes it to FeatureFlagModule's
 * provideGrowthBookProvider. The result feeds
 * FeatureFlagModule_ProvideFeatureFlagRemoteDataSourceFactory.
 */
package mx.garsanex.featureflag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.featureflag.data.datasource.GrowthBookProvider;

public final class FeatureFlagModule_ProvideGrowthBookProviderFactory implements Factory<GrowthBookProvider> {
  private final Provider<ConfigurationProvider> configurationProviderProvider;

  public FeatureFlagModule_ProvideGrowthBookProviderFactory(Provider<ConfigurationProvider> configurationProviderProvider) {
    this.configurationProviderProvider = configurationProviderProvider;
  }

  @Override
  public GrowthBookProvider get() {
    return provideGrowthBookProvider(configurationProviderProvider.get());
  }

  public static FeatureFlagModule_ProvideGrowthBookProviderFactory create(Provider<ConfigurationProvider> configurationProviderProvider) {
    return new FeatureFlagModule_ProvideGrowthBookProviderFactory(configurationProviderProvider);
  }

  public static GrowthBookProvider provideGrowthBookProvider(ConfigurationProvider configurationProvider) {
    // A null from the module throws NullPointerException here. Nothing is cached, so each get()
    // calls the module again.
    return Preconditions.checkNotNullFromProvides(FeatureFlagModule.INSTANCE.provideGrowthBookProvider(configurationProvider));
  }
}
