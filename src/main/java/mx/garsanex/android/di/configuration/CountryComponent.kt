/*
 * Builds the Dagger graph that injects a CountryFragment, combining objects exposed by
 * CoreComponent and AnalyticsConfigComponent with bindings from the listed modules and the hosting
 * Activity. Callers set both parent components and the Activity on the Builder, call build(), then
 * pass the fragment to inject, which fills its injected fields.
 */
package mx.garsanex.android.di.configuration

import android.app.Activity
import dagger.BindsInstance
import dagger.Component
import mx.garsanex.analytics.di.AnalyticsConfigComponent
import mx.garsanex.analytics.di.AnalyticsModule
import mx.garsanex.android.configuration.CountryFragment
import mx.garsanex.android.deeplink.DeepLinkModule
import mx.garsanex.android.di.featureflag.FeatureFlagUserIdModule
import mx.garsanex.android.di.shared.SharedConfigurationModule
import mx.garsanex.core.di.CoreComponent
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.featureflag.di.FeatureFlagModule
import mx.garsanex.storage.account.address.di.StoreAddressModule
import mx.garsanex.storage.account.cart.di.CartModule
import mx.garsanex.storage.account.location.di.StoreLocationAddressModule
import mx.garsanex.storage.account.user.di.StorageUserModule
import mx.garsanex.storage.configuration.di.Base64EncoderModule
import mx.garsanex.toggle.di.ToggleModule

/**
 * Bindings scoped with FeatureScope are created once per built component instance. The shared
 * CartModule is written fully qualified because the storage CartModule with the same simple name
 * is already imported.
 */
@FeatureScope
@Component(
    dependencies = [CoreComponent::class, AnalyticsConfigComponent::class],
    modules = [
        StorageUserModule::class,
        StoreLocationAddressModule::class,
        DeepLinkModule::class,
        ToggleModule::class,
        StoreAddressModule::class,
        AnalyticsModule::class,
        FeatureFlagModule::class,
        FeatureFlagUserIdModule::class,
        CartModule::class,
        mx.garsanex.android.di.shared.CartModule::class,
        Base64EncoderModule::class,
        SharedConfigurationModule::class
    ]
)
interface CountryComponent {

    fun inject(countryFragment: CountryFragment)

    @Component.Builder
    interface Builder {

        fun build(): CountryComponent

        fun analyticsConfigComponent(analyticsConfigComponent: AnalyticsConfigComponent): Builder

        fun coreComponent(coreComponent: CoreComponent): Builder

        // Binds the given Activity directly into the graph so any binding here can request it as a
        // parameter.
        @BindsInstance
        fun activity(activity: Activity): Builder
    }
}
