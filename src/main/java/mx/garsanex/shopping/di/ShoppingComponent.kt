/*
 * Declares the Dagger component that gives the shopping screens their dependencies, built from the
 * bindings exposed by CoreComponent plus the listed storage, analytics, feature-flag, shared
 * shopping and auth modules. A caller goes through Builder, sets coreComponent and the activity,
 * calls build, and then passes the screen to the inject overload for its exact type. Any
 * @FeatureScope binding exists once per component instance. The initDagger helpers call
 * daggerShoppingComponent on every use, which builds a new component each time, so scoped objects
 * are not shared between an activity and its fragments.
 */
package mx.garsanex.shopping.di

import android.app.Activity
import dagger.BindsInstance
import dagger.Component
import mx.garsanex.analytics.di.AnalyticsModule
import mx.garsanex.android.di.featureflag.FeatureFlagUserIdModule
import mx.garsanex.android.di.shared.AddressModule
import mx.garsanex.android.di.shared.CheckoutModule
import mx.garsanex.android.di.shared.DeliveryNoteModule
import mx.garsanex.android.di.shared.OpenTelemetryModule
import mx.garsanex.android.di.shared.PaymentMethodsModule
import mx.garsanex.android.di.shared.SharedAuthModule
import mx.garsanex.android.di.shared.SharedLoyaltyModule
import mx.garsanex.android.di.shared.SlotsModule
import mx.garsanex.core.di.CoreComponent
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.featureflag.di.FeatureFlagModule
import mx.garsanex.shopping.CheckoutActivity
import mx.garsanex.shopping.address.CheckoutPlaceFragment
import mx.garsanex.shopping.address.places.PlacesLocationActivity
import mx.garsanex.shopping.address.places.PlacesLocationFragment
import mx.garsanex.shopping.address.places.detail.PlaceDetailFragment
import mx.garsanex.shopping.address.places.form.PlaceFormFragment
import mx.garsanex.shopping.address.places.form.brazil.PlaceFormBrFragment
import mx.garsanex.shopping.address.places.map.PlaceMapFragment
import mx.garsanex.shopping.cart.CartActivity
import mx.garsanex.shopping.legacy.CheckoutLegacyActivity
import mx.garsanex.shopping.cart.legacy.CartLegacyFragment
import mx.garsanex.shopping.cart.recommend.CheckoutRecommendFragment
import mx.garsanex.shopping.mercadopago.MercadoPagoFragment
import mx.garsanex.shopping.payment.CheckoutPaymentActivity
import mx.garsanex.shopping.payment.legacy.CheckoutPaymentLegacyFragment
import mx.garsanex.shopping.payment.provider.adyen.CardFragment
import mx.garsanex.shopping.payment.legacy.provider.adyen.CardFragment as CardLegacyFragment
import mx.garsanex.shopping.paypal.PayPalFragment
import mx.garsanex.shopping.shipping.CheckoutShippingMethodFragment
import mx.garsanex.shopping.shipping.legacy.CheckoutShippingMethodLegacyFragment
import mx.garsanex.shopping.status.ConfirmationStateActivity
import mx.garsanex.shopping.status.ConfirmationStateFragment
import mx.garsanex.shopping.cart.retry.PaymentRetryBottomSheetFragment
import mx.garsanex.shopping.confirmation.ConfirmationOrderFragment
import mx.garsanex.shopping.discount.DiscountCodeBottomSheetFragment
import mx.garsanex.storage.account.address.di.StoreAddressModule
import mx.garsanex.storage.account.auth.di.StorageAuthModule
import mx.garsanex.storage.account.cart.di.CartModule
import mx.garsanex.storage.account.discoveryRules.di.StorageProductDiscoveryRulesModule
import mx.garsanex.storage.account.location.di.StoreLocationAddressModule
import mx.garsanex.storage.account.payment.di.RetrofitPaymentMethodModule
import mx.garsanex.storage.account.payment.di.StorePaymentMethodModule
import mx.garsanex.storage.account.referral.di.StoreReferralModule
import mx.garsanex.storage.account.user.di.StorageUserModule
import mx.garsanex.storage.account.wallet.di.StoreWalletModule
import mx.garsanex.storage.checkout.di.StorageCheckoutModule
import mx.garsanex.storage.loyalty.di.StorageLoyaltyModule
import mx.garsanex.storage.orders.di.StorageOrdersModule
import mx.garsanex.storage.places.di.StoragePlacesModule
import mx.garsanex.storage.products.di.StorageProductsModule
import mx.garsanex.storage.stock.di.StoreStockModule
import mx.garsanex.storage.support.di.StorageCustomerSupportModule
import mx.garsanex.storage.voucher.di.StorageVoucherModule
import mx.garsanex.toggle.di.ToggleModule

/** Contrato de componente Dagger usado por flujos de compras. */
@FeatureScope
@Component(
    dependencies = [CoreComponent::class],
    modules = [
        StorageUserModule::class,
        StorageCheckoutModule::class,
        StorageVoucherModule::class,
        StoreLocationAddressModule::class,
        StoreAddressModule::class,
        StoragePlacesModule::class,
        StorePaymentMethodModule::class,
        StoreReferralModule::class,
        StoreStockModule::class,
        AnalyticsModule::class,
        CartModule::class,
        StorageOrdersModule::class,
        StorageAuthModule::class,
        StorageUserModule::class,
        StorageProductDiscoveryRulesModule::class,
        StorageProductsModule::class,
        StoreReferralModule::class,
        StorageLoyaltyModule::class,
        StoreWalletModule::class,
        StorageVoucherModule::class,
        ToggleModule::class,
        FeatureFlagModule::class,
        FeatureFlagUserIdModule::class,
        RetrofitPaymentMethodModule::class,
        StorageCustomerSupportModule::class,

        // Shared Shopping
        CheckoutModule::class,
        mx.garsanex.android.di.shared.CartModule::class,
        OpenTelemetryModule::class,
        SlotsModule::class,
        AddressModule::class,
        DeliveryNoteModule::class,
        PaymentMethodsModule::class,
        SharedLoyaltyModule::class,

        // Auth
        SharedAuthModule::class
    ]
)
interface ShoppingComponent {
    // Activities
    fun inject(checkoutActivity: CheckoutActivity)
    /**
     * The parameter names have no effect on code generation. Dagger tells the overloads apart only
     * by parameter type.
     */
    fun inject(checkoutLegacyActivity: CheckoutLegacyActivity)
    fun inject(placesLocationActivity: PlacesLocationActivity)
    fun inject(cartActivity: CartActivity)
    /**
     * This fragment overload sits under the Activities heading. The grouping is only visual and
     * does not change how Dagger treats it.
     */
    fun inject(cartLegacyFragment: CartLegacyFragment)
    fun inject(checkoutRecommendFragment: CheckoutRecommendFragment)
    fun inject(checkoutPaymentActivity: CheckoutPaymentActivity)
    fun inject(confirmationStateActivity: ConfirmationStateActivity)
    /**
     * This is a different class from the imported ConfirmationStateActivity, so it is written
     * fully qualified. Kotlin picks the overload by the argument's static type: the helper for
     * this package's activity lands here, and the imported type lands on the previous overload.
     */
    fun inject(confirmationStateActivity: mx.garsanex.shopping.confirmation.status.ConfirmationStateActivity)

    // Fragments
    fun inject(checkoutPlaceFragment: CheckoutPlaceFragment)
    fun inject(placesLocationFragment: PlacesLocationFragment)
    fun inject(placeDetailFragment: PlaceDetailFragment)
    fun inject(placeFormFragment: PlaceFormFragment)
    fun inject(placeFormBrFragment: PlaceFormBrFragment)
    fun inject(placeMapFragment: PlaceMapFragment)
    fun inject(mercadoPagoFragment: MercadoPagoFragment)
    fun inject(payPalFragment: PayPalFragment)
    fun inject(checkoutShippingMethodFragment: CheckoutShippingMethodFragment)
    fun inject(checkoutShippingMethodLegacyFragment: CheckoutShippingMethodLegacyFragment)
    fun inject(checkoutPaymentLegacyFragment: CheckoutPaymentLegacyFragment)
    /**
     * CardLegacyFragment is an import alias for the Adyen CardFragment in the legacy payment
     * package. It avoids clashing with the CardFragment overload that comes later.
     */
    fun inject(cardLegacyFragment: CardLegacyFragment)
    fun inject(confirmationStateFragment: ConfirmationStateFragment)
    /**
     * This is the fully qualified counterpart of the ConfirmationStateFragment overload above it,
     * and it is resolved by type in the same way as the two activity overloads.
     */
    fun inject(confirmationStateFragment: mx.garsanex.shopping.confirmation.status.ConfirmationStateFragment)
    fun inject(confirmationOrderFragment: ConfirmationOrderFragment)
    fun inject(discountCodeBottomSheetFragment: DiscountCodeBottomSheetFragment)
    fun inject(paymentRetryBottomSheetFragment: PaymentRetryBottomSheetFragment)
    /**
     * This CardFragment is the one from payment.provider.adyen, not the legacy aliased class.
     */
    fun inject(cardFragment: CardFragment)

    /**
     * Dagger implements this builder behind DaggerShoppingComponent.builder(), the only
     * construction path that daggerShoppingComponent uses.
     */
    @Component.Builder
    interface Builder {
        // The generated build checks that both coreComponent and activity were supplied and throws
        // IllegalStateException if either is missing. The order of the two setter calls does not
        // matter.
        fun build(): ShoppingComponent
        // Only types exposed by CoreComponent's provision methods can be injected from it. The
        // helpers pass activity.coreComponent() obtained from the same activity.
        fun coreComponent(coreComponent: CoreComponent): Builder

        // Binds the given instance as Activity, so module bindings can request Activity directly.
        // The FragmentActivity that callers pass is registered only under the Activity type, so a
        // request for FragmentActivity is not satisfied by this binding.
        @BindsInstance
        fun activity(activity: Activity): Builder
    }
}
