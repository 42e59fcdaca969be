/*
 * Dagger graph for the country-selection fragment, joining storage, analytics, feature-flag,
 * toggle, deep-link, cart and Base64 modules with bindings exported by CoreComponent and
 * AnalyticsConfigComponent. Callers pass the Activity and both parent components to the Builder,
 * call build, then call inject to fill the fragment's fields.
 */
package mx.garsanex.onboarding.auth.country.di

import android.app.Activity
import dagger.BindsInstance
import dagger.Component
import mx.garsanex.analytics.di.AnalyticsConfigComponent
import mx.garsanex.analytics.di.AnalyticsModule
import mx.garsanex.android.deeplink.DeepLinkModule
import mx.garsanex.android.di.featureflag.FeatureFlagUserIdModule
import mx.garsanex.android.di.shared.SharedConfigurationModule
import mx.garsanex.core.di.CoreComponent
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.featureflag.di.FeatureFlagModule
import mx.garsanex.onboarding.auth.country.view.CountryFragment
import mx.garsanex.storage.account.address.di.StoreAddressModule
import mx.garsanex.storage.account.auth.di.StorageAuthModule
import mx.garsanex.storage.account.auth.facebook.di.StorageFacebookModule
import mx.garsanex.storage.account.location.di.StoreLocationAddressModule
import mx.garsanex.storage.account.user.di.StorageUserModule
import mx.garsanex.storage.configuration.di.Base64EncoderModule
import mx.garsanex.toggle.di.ToggleModule

/**
 * Scoped bindings are created once per built component and shared by every injection from it.
 */
@FeatureScope
@Component(
    modules = [
        StorageUserModule::class,
        StoreLocationAddressModule::class,
        DeepLinkModule::class,
        ToggleModule::class,
        StorageFacebookModule::class,
        StorageAuthModule::class,
        StoreAddressModule::class,
        AnalyticsModule::class,
        SharedConfigurationModule::class,
        FeatureFlagModule::class,
        FeatureFlagUserIdModule::class,
        mx.garsanex.storage.account.cart.di.CartModule::class,
        mx.garsanex.android.di.shared.CartModule::class,
        // base64
        Base64EncoderModule::class
    ],
    dependencies = [CoreComponent::class, AnalyticsConfigComponent::class]
)
/**
 * Both cart modules share a simple name, so each is listed by its full package.
 */
interface CountryComponent {

    fun inject(countryFragment: CountryFragment)

    @Component.Builder
    interface Builder {
        // Any binding in the graph that asks for an Activity gets this one.
        @BindsInstance
        fun activity(activity: Activity): CountryComponent.Builder
        // Dagger's generated builder throws IllegalStateException here if the Activity or either
        // dependency component was not set first.
        fun build(): CountryComponent
        fun coreComponent(coreComponent: CoreComponent): Builder // dependency
        // Supplies the analytics configuration bindings that the analytics module needs.
        fun analyticsConfigComponent(component: AnalyticsConfigComponent): Builder
    }
}
