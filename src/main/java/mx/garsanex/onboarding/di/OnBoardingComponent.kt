/*
 * Declares the Dagger graph for the onboarding activity and its two fragments. Bindings come from
 * the listed modules plus whatever the core and analytics dependency components expose. The
 * builder extensions in Injector supply those two components and the hosting activity before
 * build().
 */
package mx.garsanex.onboarding.di

import android.app.Activity
import dagger.BindsInstance
import dagger.Component
import mx.garsanex.analytics.di.AnalyticsConfigComponent
import mx.garsanex.analytics.di.AnalyticsModule
import mx.garsanex.android.deeplink.DeepLinkModule
import mx.garsanex.android.di.featureflag.FeatureFlagUserIdModule
import mx.garsanex.android.di.shared.CartModule
import mx.garsanex.android.di.shared.SharedAuthModule
import mx.garsanex.android.di.shared.SharedConfigurationModule
import mx.garsanex.core.di.CoreComponent
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.featureflag.di.FeatureFlagModule
import mx.garsanex.onboarding.OnBoardingActivity
import mx.garsanex.onboarding.auth.authAs.view.OnBoardingFragment
import mx.garsanex.onboarding.auth.options.view.AuthBottomSheetFragment
import mx.garsanex.storage.account.address.di.StoreAddressModule
import mx.garsanex.storage.account.auth.di.StorageAuthModule
import mx.garsanex.storage.account.auth.facebook.di.StorageFacebookModule
import mx.garsanex.storage.account.cart.di.CartModule as CartStorageModule
import mx.garsanex.storage.account.location.di.StoreLocationAddressModule
import mx.garsanex.storage.account.user.di.StorageUserModule
import mx.garsanex.storage.configuration.di.Base64EncoderModule

/**
 * FeatureScope bindings are created once per component instance, and each injector call makes a
 * new instance. Two modules share the simple name CartModule, so the storage one is imported under
 * an alias.
 */
@FeatureScope
@Component(
    dependencies = [CoreComponent::class, AnalyticsConfigComponent::class],
    modules = [
        StorageUserModule::class,
        StoreLocationAddressModule::class,
        StoreAddressModule::class,
        AnalyticsModule::class,
        FeatureFlagModule::class,
        FeatureFlagUserIdModule::class,
        DeepLinkModule::class,
        CartModule::class,
        CartStorageModule::class,
        StorageFacebookModule::class,
        SharedConfigurationModule::class,
        SharedAuthModule::class,
        StorageAuthModule::class,
        Base64EncoderModule::class
    ]
)
interface OnBoardingComponent {

    /**
     * Dagger's generated builder throws IllegalStateException from build() if either dependency
     * component was not set.
     */
    @Component.Builder
    interface Builder {

        fun coreComponent(coreComponent: CoreComponent): Builder

        fun analyticsConfigComponent(analyticsConfigComponent: AnalyticsConfigComponent): Builder

        /**
         * Bound under the Activity type, so graph consumers can request Activity but not a
         * subclass such as AppCompatActivity.
         */
        @BindsInstance
        fun activity(activity: Activity): Builder

        fun build(): OnBoardingComponent
    }

    fun inject(onBoardingActivity: OnBoardingActivity)
    fun inject(onBoardingFragment: OnBoardingFragment)
    fun inject(authBottomSheetFragment: AuthBottomSheetFragment)
}
