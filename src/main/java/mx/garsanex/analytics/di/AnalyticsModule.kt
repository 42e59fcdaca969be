/*
 * Wires the tracking chain SegmentProvider, AnalyticsRemoteDataSource and AnalyticsRepository,
 * where each piece depends on the one before it, and also provides Braze. All bindings are
 * FeatureScope, so a feature component reuses one instance of each.
 */
package mx.garsanex.analytics.di

import android.app.Application
import com.braze.Braze
import dagger.Module
import dagger.Provides
import mx.garsanex.analytics.data.AnalyticsRepository
import mx.garsanex.analytics.data.datasource.AnalyticsRemoteDataSource
import mx.garsanex.analytics.data.datasource.providers.segment.SegmentProvider
import mx.garsanex.core.di.scope.FeatureScope

@Module
object AnalyticsModule {

    @Provides
    @FeatureScope
    fun provideSegmentProvider(application: Application): SegmentProvider =
        SegmentProvider(application)

    /**
     * Braze.getInstance returns the SDK's shared instance, so this binding does not create a
     * separate Braze.
     */
    @Provides
    @FeatureScope
    fun provideBraze(application: Application): Braze = Braze.getInstance(application)

    @Provides
    @FeatureScope
    fun provideAnalyticsRemoteDataSource(segmentProvider: SegmentProvider) =
        AnalyticsRemoteDataSource(segmentProvider)

    @Provides
    @FeatureScope
    fun provideAnalyticsRepository(analyticsRemoteDataSource: AnalyticsRemoteDataSource) =
        AnalyticsRepository(analyticsRemoteDataSource)
}
