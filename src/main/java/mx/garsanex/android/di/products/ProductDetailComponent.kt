/*
 * Assembles the Dagger graph that injects ProductDetailBottomSheetFragment, using CoreComponent
 * plus the product, collection, cart, order, user, location, encoding, analytics and feature flag
 * modules. Callers set CoreComponent on the Builder, call build(), then inject the fragment.
 */
package mx.garsanex.android.di.products

import dagger.Component
import mx.garsanex.analytics.di.AnalyticsModule
import mx.garsanex.android.di.featureflag.FeatureFlagUserIdModule
import mx.garsanex.android.di.shared.CollectionsModule
import mx.garsanex.android.di.shared.ProductsModule
import mx.garsanex.android.products.detail.ProductDetailBottomSheetFragment
import mx.garsanex.core.di.CoreComponent
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.featureflag.di.FeatureFlagModule
import mx.garsanex.storage.account.cart.di.CartModule
import mx.garsanex.storage.account.location.di.StoreLocationAddressModule
import mx.garsanex.storage.account.user.di.StorageUserModule
import mx.garsanex.storage.configuration.di.Base64EncoderModule
import mx.garsanex.storage.orders.di.StorageOrdersModule

@FeatureScope
@Component(
    dependencies = [CoreComponent::class],
    modules = [
        AnalyticsModule::class,
        CartModule::class,
        mx.garsanex.android.di.shared.CartModule::class,
        StorageUserModule::class,
        StorageOrdersModule::class,
        StoreLocationAddressModule::class,
        FeatureFlagModule::class,
        Base64EncoderModule::class,
        FeatureFlagUserIdModule::class,
        ProductsModule::class,
        CollectionsModule::class
    ]
)
interface ProductDetailComponent {

    fun inject(productDetailBottomSheetFragment: ProductDetailBottomSheetFragment)

    /**
     * Unlike the other screen components here, this Builder binds no Activity, so no binding in
     * this graph can receive one unless CoreComponent exposes it.
     */
    @Component.Builder
    interface Builder {

        fun build(): ProductDetailComponent

        // Required: build() fails if it is missing.
        fun coreComponent(coreComponent: CoreComponent): Builder
    }
}
