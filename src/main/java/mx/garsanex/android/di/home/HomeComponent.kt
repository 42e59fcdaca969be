/*
 * Defines the Dagger graph shared by HomeActivity, HomeFragment and
 * RecentProductsBottomSheetFragment. It draws on objects exposed by CoreComponent, the bound
 * Activity and the storage, analytics, feature flag and shared modules listed below. Callers
 * supply CoreComponent and the Activity to the Builder, call build(), then inject each screen.
 */
package mx.garsanex.android.di.home

import android.app.Activity
import dagger.BindsInstance
import dagger.Component
import mx.garsanex.analytics.di.AnalyticsModule
import mx.garsanex.android.di.featureflag.FeatureFlagUserIdModule
import mx.garsanex.android.di.shared.CollectionsModule
import mx.garsanex.android.di.shared.SharedAuthModule
import mx.garsanex.android.di.shared.SharedCategoriesModule
import mx.garsanex.android.di.shared.SharedLoyaltyModule
import mx.garsanex.android.di.shared.VoucherModule
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.android.home.HomeFragment
import mx.garsanex.android.products.recent.view.RecentProductsBottomSheetFragment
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
import mx.garsanex.storage.account.wallet.di.StoreWalletModule
import mx.garsanex.storage.checkout.di.StorageCheckoutModule
import mx.garsanex.storage.home.di.HomeModule
import mx.garsanex.storage.loyalty.di.StorageLoyaltyModule
import mx.garsanex.storage.orders.di.StorageOrdersModule
import mx.garsanex.storage.orders.rating.di.StorageRatingModule
import mx.garsanex.storage.products.di.StorageProductsModule
import mx.garsanex.storage.support.di.StorageCustomerSupportModule
import mx.garsanex.storage.voucher.di.StorageVoucherModule
import mx.garsanex.toggle.di.ToggleModule

/**
 * Unlike CountryComponent and LoyaltyClubComponent, this graph has no AnalyticsConfigComponent
 * dependency, so every binding here must be satisfied by CoreComponent, these modules or the bound
 * Activity. The fully qualified CartModule is the shared one, distinct from the imported storage
 * CartModule.
 */
@FeatureScope
@Component(
    dependencies = [CoreComponent::class],
    modules = [
        StorageProductsModule::class,
        SharedLoyaltyModule::class,
        CollectionsModule::class,
        SharedCategoriesModule::class,
        StorageUserModule::class,
        StorageCheckoutModule::class,
        StorageCustomerSupportModule::class,
        StoreLocationAddressModule::class,
        AnalyticsModule::class,
        ToggleModule::class,
        CartModule::class,
        VoucherModule::class,
        mx.garsanex.android.di.shared.CartModule::class,
        StorageRatingModule::class,
        StorageOrdersModule::class,
        StorageAuthModule::class,
        StoreAddressModule::class,
        StoreReferralModule::class,
        StorageProductDiscoveryRulesModule::class,
        StorageLoyaltyModule::class,
        StoreWalletModule::class,
        StorageVoucherModule::class,
        ToggleModule::class,
        FeatureFlagModule::class,
        FeatureFlagUserIdModule::class,
        SharedAuthModule::class,
        HomeModule::class
    ]
)
interface HomeComponent {

    /**
     * Injecting the activity and both fragments through the same component instance makes them
     * share every FeatureScope-scoped object, while building a separate component per screen would
     * give each its own copies.
     */
    fun inject(homeActivity: HomeActivity)
    fun inject(homeFragment: HomeFragment)
    fun inject(recentProductsBottomSheetFragment: RecentProductsBottomSheetFragment)


    @Component.Builder
    interface Builder {

        fun build(): HomeComponent

        // Required: build() fails if CoreComponent was not set, because Dagger checks every
        // component dependency before creating the graph.
        fun coreComponent(coreComponent: CoreComponent): Builder

        // Binds the Activity instance itself, so bindings in this graph can take it as a
        // parameter.
        @BindsInstance
        fun activity(activity: Activity): Builder
    }
}
