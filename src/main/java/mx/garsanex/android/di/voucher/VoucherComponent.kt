/*
 * Declares the Dagger component that supplies VouchersFragment's dependencies from storage,
 * shared, analytics and feature-flag modules plus CoreComponent. The caller gives the Builder
 * CoreComponent and the hosting Activity, calls build(), then passes the fragment to inject.
 * FeatureScope-scoped objects are shared only within one built instance, so fragments injected
 * from separately built components get separate copies.
 */
package mx.garsanex.android.di.voucher

import android.app.Activity
import dagger.BindsInstance
import dagger.Component
import mx.garsanex.analytics.di.AnalyticsModule
import mx.garsanex.android.di.featureflag.FeatureFlagUserIdModule
import mx.garsanex.android.di.shared.CouponModule
import mx.garsanex.android.di.shared.SharedAuthModule
import mx.garsanex.android.di.shared.VoucherModule
import mx.garsanex.android.vouchers.list.VouchersFragment
import mx.garsanex.core.di.CoreComponent
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.featureflag.di.FeatureFlagModule
import mx.garsanex.storage.account.address.di.StoreAddressModule
import mx.garsanex.storage.account.auth.di.StorageAuthModule
import mx.garsanex.storage.account.cart.di.CartModule
import mx.garsanex.storage.account.discoveryRules.di.StorageProductDiscoveryRulesModule
import mx.garsanex.storage.account.location.di.StoreLocationAddressModule
import mx.garsanex.storage.account.payment.di.RetrofitPaymentMethodModule
import mx.garsanex.storage.account.user.di.StorageUserModule
import mx.garsanex.storage.checkout.di.StorageCheckoutModule
import mx.garsanex.storage.orders.di.StorageOrdersModule
import mx.garsanex.storage.products.di.StorageProductsModule
import mx.garsanex.storage.voucher.di.StorageVoucherModule

/**
 * Here the imported CartModule is the storage cart one, and the shared di one is written out in
 * full. This is the reverse of the splash component, so check the package before editing either
 * entry.
 */
@FeatureScope
@Component(
    dependencies = [CoreComponent::class],
    modules = [
        StorageVoucherModule::class,
        StorageUserModule::class,
        StoreLocationAddressModule::class,
        CartModule::class,
        mx.garsanex.android.di.shared.CartModule::class,
        StorageProductDiscoveryRulesModule::class,
        StorageOrdersModule::class,
        StorageProductsModule::class,
        StorageAuthModule::class,
        StorageCheckoutModule::class,
        RetrofitPaymentMethodModule::class,
        AnalyticsModule::class,
        StoreAddressModule::class,
        CouponModule::class,
        VoucherModule::class,
        SharedAuthModule::class,
        FeatureFlagModule::class,
        FeatureFlagUserIdModule::class
    ]
)
interface VoucherComponent {
    @Component.Builder
    interface Builder {
        fun coreComponent(coreComponent: CoreComponent): Builder
        /**
         * The Activity is bound directly into the graph, so any listed module can take it as a
         * parameter.
         */
        @BindsInstance
        fun activity(activity: Activity): Builder
        fun build(): VoucherComponent
    }

    fun inject(vouchersFragment: VouchersFragment)
}
