/*
 * Declares the Dagger component that supplies SplashActivity's dependencies. A caller passes
 * CoreComponent and the current Activity to the Builder, calls build(), and then hands the
 * activity to inject. inject fills the activity's injected members from the listed modules and
 * from the bindings CoreComponent exposes. FeatureScope-scoped objects exist once per built
 * instance.
 */
package mx.garsanex.android.di.splash

import android.app.Activity
import dagger.BindsInstance
import dagger.Component
import mx.garsanex.analytics.di.AnalyticsModule
import mx.garsanex.android.deeplink.DeepLinkModule
import mx.garsanex.android.di.featureflag.FeatureFlagUserIdModule
import mx.garsanex.android.di.shared.CartModule
import mx.garsanex.android.di.shared.SharedMmpModule
import mx.garsanex.android.splash.SplashActivity
import mx.garsanex.core.di.CoreComponent
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.featureflag.di.FeatureFlagModule
import mx.garsanex.storage.account.address.di.StoreAddressModule
import mx.garsanex.storage.account.location.di.StoreLocationAddressModule
import mx.garsanex.storage.account.user.di.StorageUserModule
import mx.garsanex.storage.configuration.di.Base64EncoderModule
import mx.garsanex.toggle.di.ToggleModule

/**
 * Two different CartModule classes are listed. The imported one comes from the shared di package.
 * The storage cart one must be written with its full name because the two simple names collide.
 */
@FeatureScope
@Component(
    dependencies = [CoreComponent::class],
    modules = [
        StorageUserModule::class,
        StoreLocationAddressModule::class,
        StoreAddressModule::class,
        ToggleModule::class,
        DeepLinkModule::class,
        FeatureFlagModule::class,
        FeatureFlagUserIdModule::class,
        AnalyticsModule::class,
        SharedMmpModule::class,
        CartModule::class,
        mx.garsanex.storage.account.cart.di.CartModule::class,
        Base64EncoderModule::class
    ]
)
interface SplashComponent {
    @Component.Builder
    interface Builder {
        fun coreComponent(coreComponent: CoreComponent): Builder
        @BindsInstance
        fun activity(activity: Activity): Builder
        fun build(): SplashComponent
    }

    fun inject(splashActivity: SplashActivity)
}
