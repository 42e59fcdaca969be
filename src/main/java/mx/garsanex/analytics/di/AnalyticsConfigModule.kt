/*
 * Builds the analytics SDK config providers from the Application, plus the ConfigurationProvider
 * for Segment and Braze. Every binding is AnalyticsScope, so one component instance hands out a
 * single provider of each type. That is why state such as SegmentConfigProvider's initialized flag
 * and MmpConfigProvider's stored ids is shared by every caller of that component.
 */
package mx.garsanex.analytics.di

import android.app.Application
import dagger.Module
import dagger.Provides
import mx.garsanex.analytics.data.datasource.providers.sift.SiftConfigProvider
import mx.garsanex.analytics.di.scope.AnalyticsScope
import mx.garsanex.core.configuration.di.ConfigurationProvider

@Module
object AnalyticsConfigModule {

    @Provides
    @AnalyticsScope
    fun provideSegmentConfigProvider(
        application: Application,
        configurationProvider: ConfigurationProvider
    ): SegmentConfigProvider =
        SegmentConfigProvider(application, configurationProvider)

    @Provides
    @AnalyticsScope
    fun provideBrazeConfig(
        application: Application,
        configurationProvider: ConfigurationProvider
    ): BrazeConfigProvider =
        BrazeConfigProvider(application, configurationProvider)

    @AnalyticsScope
    @Provides
    fun provideSiftConfig(application: Application): SiftConfigProvider =
        SiftConfigProvider(application)

    @AnalyticsScope
    @Provides
    fun provideInstabugConfigProvider(application: Application): InstabugConfigProvider =
        InstabugConfigProvider(application)

    /**
     * The return types of this binding and the next one are inferred from the constructor call.
     */
    @AnalyticsScope
    @Provides
    fun provideMmpConfigProvider(application: Application) = MmpConfigProvider(application)

    @AnalyticsScope
    @Provides
    fun provideAppsFlyerConfigProvider(application: Application) = AppsFlyerConfigProvider(application)
}
