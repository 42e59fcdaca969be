/*
 * Exposes GetAuthTokenUseCase, AndroidPlatformHeaders and GetZipCodeUseCase to callers that are
 * not injected, through provision methods built from CoreComponent and the analytics, user and
 * location modules.
 */
package mx.garsanex.android.di.shared

import dagger.Component
import mx.garsanex.analytics.di.AnalyticsModule
import mx.garsanex.android.shared.AndroidPlatformHeaders
import mx.garsanex.android.shared.GetAuthTokenUseCase
import mx.garsanex.android.shared.GetZipCodeUseCase
import mx.garsanex.core.di.CoreComponent
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.storage.account.location.di.StoreLocationAddressModule
import mx.garsanex.storage.account.user.di.StorageUserModule

@FeatureScope
@Component(
    dependencies = [CoreComponent::class],
    modules = [
        AnalyticsModule::class,
        StorageUserModule::class,
        StoreLocationAddressModule::class
    ]
)
/**
 * Each provision method returns the object Dagger builds from this graph. A FeatureScope-scoped
 * type is reused only within the same component instance.
 */
interface AndroidSharedComponent {

    fun provideGetAuthTokenUseCase(): GetAuthTokenUseCase

    fun provideAndroidPlatformHeaders(): AndroidPlatformHeaders

    fun provideGetZipCodeUseCase(): GetZipCodeUseCase

    @Component.Builder
    interface Builder {

        fun build(): AndroidSharedComponent

        fun coreComponent(coreComponent: CoreComponent): Builder
    }
}
