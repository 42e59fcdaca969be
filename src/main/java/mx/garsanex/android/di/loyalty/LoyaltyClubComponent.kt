/*
 * Wires the Dagger graph used to inject LoyaltyClubFragment from CoreComponent,
 * AnalyticsConfigComponent, the bound Activity and the loyalty, referral, product, cart, order,
 * voucher and feature flag modules. Both parent components and the Activity go to the Builder
 * before build(), after which inject fills the fragment's fields.
 */
package mx.garsanex.android.di.loyalty

import android.app.Activity
import dagger.BindsInstance
import dagger.Component
import mx.garsanex.analytics.di.AnalyticsConfigComponent
import mx.garsanex.analytics.di.AnalyticsModule
import mx.garsanex.android.di.featureflag.FeatureFlagUserIdModule
import mx.garsanex.android.di.shared.CollectionsModule
import mx.garsanex.android.di.shared.SharedAuthModule
import mx.garsanex.android.di.shared.SharedLoyaltyModule
import mx.garsanex.android.loyalty.LoyaltyClubFragment
import mx.garsanex.core.di.CoreComponent
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.featureflag.di.FeatureFlagModule
import mx.garsanex.storage.account.address.di.StoreAddressModule
import mx.garsanex.storage.account.auth.di.StorageAuthModule
import mx.garsanex.storage.account.cart.di.CartModule
import mx.garsanex.storage.account.discoveryRules.di.StorageProductDiscoveryRulesModule
import mx.garsanex.storage.account.location.di.StoreLocationAddressModule
import mx.garsanex.storage.account.referral.di.StoreReferralModule
import mx.garsanex.storage.account.user.di.StorageUserModule
import mx.garsanex.storage.loyalty.di.StorageLoyaltyModule
import mx.garsanex.storage.orders.di.StorageOrdersModule
import mx.garsanex.storage.products.di.StorageProductsModule
import mx.garsanex.storage.voucher.di.StorageVoucherModule

/**
 * Objects scoped with FeatureScope are created once per LoyaltyClubComponent instance. The fully
 * qualified CartModule is the shared Koin-backed one, kept apart from the imported storage
 * CartModule.
 */
@FeatureScope
@Component(
    dependencies = [CoreComponent::class, AnalyticsConfigComponent::class],
    modules = [
        CollectionsModule::class,
        StorageUserModule::class,
        StorageLoyaltyModule::class,
        StoreReferralModule::class,
        StoreLocationAddressModule::class,
        StorageProductDiscoveryRulesModule::class,
        StorageProductsModule::class,
        CartModule::class,
        mx.garsanex.android.di.shared.CartModule::class,
        StorageOrdersModule::class,
        StorageAuthModule::class,
        AnalyticsModule::class,
        StorageVoucherModule::class,
        StoreAddressModule::class,
        SharedLoyaltyModule::class,
        SharedAuthModule::class,
        FeatureFlagModule::class,
        FeatureFlagUserIdModule::class,
    ]
)
interface LoyaltyClubComponent {

    fun inject(loyaltyClubFragment: LoyaltyClubFragment)

    @Component.Builder
    interface Builder {

        fun build(): LoyaltyClubComponent

        // This and coreComponent must both be called before build(), because Dagger requires every
        // declared component dependency to be set.
        fun analyticsConfigComponent(analyticsConfigComponent: AnalyticsConfigComponent): Builder

        fun coreComponent(coreComponent: CoreComponent): Builder

        // Puts the Activity into the graph as an instance binding, so the modules listed here can
        // receive it.
        @BindsInstance
        fun activity(activity: Activity): Builder
    }
}
