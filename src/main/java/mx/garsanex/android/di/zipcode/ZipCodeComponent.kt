/*
 * Declares one Dagger component that supplies dependencies to both ZipCodeFragment and
 * DistrictFragment. The caller passes CoreComponent and the Activity to the Builder, calls
 * build(), and may call either inject overload on the result. The two fragments share
 * FeatureScope-scoped objects only when they are injected from the same built instance; separate
 * builds give separate copies.
 */
package mx.garsanex.android.di.zipcode

import android.app.Activity
import dagger.BindsInstance
import dagger.Component
import mx.garsanex.analytics.di.AnalyticsModule
import mx.garsanex.android.deeplink.DeepLinkModule
import mx.garsanex.android.di.featureflag.FeatureFlagUserIdModule
import mx.garsanex.android.di.shared.SharedAuthModule
import mx.garsanex.android.di.shared.SharedLoyaltyModule
import mx.garsanex.android.zipcode.district.DistrictFragment
import mx.garsanex.android.zipcode.ui.ZipCodeFragment
import mx.garsanex.core.di.CoreComponent
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.featureflag.di.FeatureFlagModule
import mx.garsanex.storage.account.address.di.StoreAddressModule
import mx.garsanex.storage.account.auth.di.StorageAuthModule
import mx.garsanex.storage.account.cart.di.CartModule
import mx.garsanex.storage.account.discoveryRules.di.StorageProductDiscoveryRulesModule
import mx.garsanex.storage.account.location.di.StoreLocationAddressModule
import mx.garsanex.storage.account.user.di.StorageUserModule
import mx.garsanex.storage.orders.di.StorageOrdersModule
import mx.garsanex.storage.products.di.StorageProductsModule
import mx.garsanex.storage.stock.di.StoreStockModule
import mx.garsanex.storage.voucher.di.StorageVoucherModule

/**
 * As in the voucher component, the imported CartModule is the storage cart one, and the shared di
 * CartModule is written with its full package name because the two simple names collide.
 */
@FeatureScope
@Component(
    dependencies = [CoreComponent::class],
    modules = [
        StorageUserModule::class,
        StoreAddressModule::class,
        StoreLocationAddressModule::class,
        DeepLinkModule::class,
        CartModule::class,
        mx.garsanex.android.di.shared.CartModule::class,
        StorageProductDiscoveryRulesModule::class,
        StoreStockModule::class,
        SharedLoyaltyModule::class,
        AnalyticsModule::class,
        StorageOrdersModule::class,
        StorageAuthModule::class,
        StorageUserModule::class,
        StorageVoucherModule::class,
        StorageProductsModule::class,
        SharedAuthModule::class,
        FeatureFlagModule::class,
        FeatureFlagUserIdModule::class
    ]
)
interface ZipCodeComponent {
    @Component.Builder
    interface Builder {
        fun coreComponent(coreComponent: CoreComponent): Builder
        @BindsInstance
        fun activity(activity: Activity): Builder
        fun build(): ZipCodeComponent
    }

    fun inject(zipCodeFragment: ZipCodeFragment)
    /**
     * Kotlin chooses the overload by the argument's static type, so a DistrictFragment reference
     * resolves to this method rather than the ZipCodeFragment one.
     */
    fun inject(districtFragment: DistrictFragment)
}
