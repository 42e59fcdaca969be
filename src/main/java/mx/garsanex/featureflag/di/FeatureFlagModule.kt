/*
 * Dagger module that builds the feature flag chain: a GrowthBookProvider made from the
 * ConfigurationProvider feeds a FeatureFlagRemoteDataSource, which in turn feeds a
 * FeatureFlagRepository. All three are FeatureScope-scoped, so one component of that scope shares
 * a single instance of each.
 */
package mx.garsanex.featureflag.di

import dagger.Module
import dagger.Provides
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.featureflag.data.FeatureFlagRepository
import mx.garsanex.featureflag.data.datasource.FeatureFlagRemoteDataSource
import mx.garsanex.featureflag.data.datasource.GrowthBookProvider

/**
 * Declared as an object, so Dagger needs no module instance to call these providers.
 */
@Module
internal object FeatureFlagModule {

    @FeatureScope
    @Provides
    fun provideGrowthBookProvider(
        configurationProvider: ConfigurationProvider
    ): GrowthBookProvider {
        return GrowthBookProvider(configurationProvider)
    }

    @FeatureScope
    @Provides
    fun provideFeatureFlagRemoteDataSource(
        growthBookProvider: GrowthBookProvider
    ): FeatureFlagRemoteDataSource {
        return FeatureFlagRemoteDataSource(growthBookProvider)
    }

    @FeatureScope
    @Provides
    fun provideFeatureFlagRepository(
        featureFlagRemoteDataSource: FeatureFlagRemoteDataSource
    ): FeatureFlagRepository {
        return FeatureFlagRepository(featureFlagRemoteDataSource)
    }
}
