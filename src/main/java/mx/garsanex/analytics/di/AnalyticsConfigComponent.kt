/*
 * Dagger component that exposes the config providers for Segment, Braze, Sift, Instabug and the
 * Singular-based MMP, all built by AnalyticsConfigModule within AnalyticsScope. Its builder needs
 * a CoreComponent before build(), since that is the component's only dependency for the module's
 * Application and ConfigurationProvider arguments.
 */
package mx.garsanex.analytics.di

import dagger.Component
import mx.garsanex.analytics.data.datasource.providers.sift.SiftConfigProvider
import mx.garsanex.analytics.di.scope.AnalyticsScope
import mx.garsanex.core.di.CoreComponent

@Component(
    dependencies = [CoreComponent::class],
    modules = [AnalyticsConfigModule::class]
)
@AnalyticsScope
interface AnalyticsConfigComponent {

    fun provideSegmentConfigProvider(): SegmentConfigProvider

    fun provideBrazeConfigProvider(): BrazeConfigProvider

    fun provideSiftConfigProvider(): SiftConfigProvider

    fun provideInstabugConfigProvider(): InstabugConfigProvider

    fun provideMmpConfigProvider(): MmpConfigProvider

    @Component.Builder
    interface Builder {
        fun build(): AnalyticsConfigComponent
        fun coreComponent(coreComponent: CoreComponent): Builder
    }
}
