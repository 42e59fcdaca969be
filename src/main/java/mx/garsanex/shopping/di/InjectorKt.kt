package mx.garsanex.shopping.di

import androidx.fragment.app.FragmentActivity
import mx.garsanex.android.coreComponent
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

/** Inyecta las dependencias de [CartActivity]. */
fun CartActivity.initDagger() {
    // Run this before any injected member is used. The built component is not stored, so the
    // injected members hold the only references to its scoped objects.
    daggerShoppingComponent(this).inject(this)
}

/** Inyecta las dependencias de [CartLegacyFragment]. */
fun CartLegacyFragment.initDagger() {
    daggerShoppingComponent(requireActivity()).inject(this)
}

/** Inyecta las dependencias de [CheckoutRecommendFragment]. */
fun CheckoutRecommendFragment.initDagger() {
    daggerShoppingComponent(requireActivity()).inject(this)
}

/** Inyecta las dependencias de [CheckoutActivity]. */
fun CheckoutActivity.initDagger() {
    daggerShoppingComponent(this).inject(this)
}

/** Inyecta las dependencias de [CheckoutLegacyActivity]. */
fun CheckoutLegacyActivity.initDagger() {
    daggerShoppingComponent(this).inject(this)
}

/** Inyecta las dependencias de [CheckoutPlaceFragment]. */
fun CheckoutPlaceFragment.initDagger() {
    // requireActivity() throws IllegalStateException while the fragment is detached, so call this
    // from onAttach or later. The Activity bound in the graph is the host activity, not the
    // fragment.
    daggerShoppingComponent(requireActivity()).inject(this)
}

/** Inyecta las dependencias de [PlacesLocationActivity]. */
fun PlacesLocationActivity.initDagger() {
    daggerShoppingComponent(this).inject(this)
}

/** Inyecta las dependencias de [PlacesLocationFragment]. */
fun PlacesLocationFragment.initDagger() {
    daggerShoppingComponent(requireActivity()).inject(this)
}

/** Inyecta las dependencias de [PlaceMapFragment]. */
fun PlaceMapFragment.initDagger() {
    daggerShoppingComponent(requireActivity()).inject(this)
}

/** Inyecta las dependencias de [PlaceDetailFragment]. */
fun PlaceDetailFragment.initDagger() {
    daggerShoppingComponent(requireActivity()).inject(this)
}

/** Inyecta las dependencias de [PlaceFormFragment]. */
fun PlaceFormFragment.initDagger() {
    daggerShoppingComponent(requireActivity()).inject(this)
}

/** Inyecta las dependencias de [PlaceFormBrFragment]. */
fun PlaceFormBrFragment.initDagger() {
    daggerShoppingComponent(requireActivity()).inject(this)
}

/** Inyecta las dependencias de [CheckoutShippingMethodFragment]. */
fun CheckoutShippingMethodFragment.initDagger() {
    daggerShoppingComponent(requireActivity()).inject(this)
}

/** Inyecta las dependencias de [CheckoutShippingMethodLegacyFragment]. */
fun CheckoutShippingMethodLegacyFragment.initDagger() {
    daggerShoppingComponent(requireActivity()).inject(this)
}

/** Inyecta las dependencias de [CheckoutPaymentLegacyFragment]. */
fun CheckoutPaymentLegacyFragment.initDagger() {
    daggerShoppingComponent(requireActivity()).inject(this)
}

/** Inyecta las dependencias del fragment de tarjeta de Adyen de la versión anterior. */
fun CardLegacyFragment.initDagger() {
    daggerShoppingComponent(requireActivity()).inject(this)
}

/** Inyecta las dependencias de [CheckoutPaymentActivity]. */
fun CheckoutPaymentActivity.initDagger() {
    daggerShoppingComponent(this).inject(this)
}

/** Inyecta las dependencias del fragment de MercadoPago. */
fun MercadoPagoFragment.initDagger() {
    daggerShoppingComponent(requireActivity()).inject(this)
}

/** Inyecta las dependencias del fragment de pago con PayPal. */
fun PayPalFragment.initDagger() {
    daggerShoppingComponent(requireActivity()).inject(this)
}

/** Inyecta las dependencias de [ConfirmationStateActivity]. */
fun ConfirmationStateActivity.initDagger() {
    daggerShoppingComponent(this).inject(this)
}

/** Inyecta las dependencias de [ConfirmationStateFragment]. */
fun ConfirmationStateFragment.initDagger() {
    daggerShoppingComponent(requireActivity()).inject(this)
}

/** Inyecta las dependencias de la pantalla de estado de la versión anterior. */
fun mx.garsanex.shopping.confirmation.status.ConfirmationStateActivity.initDagger() {
    daggerShoppingComponent(this).inject(this)
}

/** Inyecta las dependencias del fragment de estado de la versión anterior. */
fun mx.garsanex.shopping.confirmation.status.ConfirmationStateFragment.initDagger() {
    daggerShoppingComponent(requireActivity()).inject(this)
}

/** Inyecta las dependencias de [ConfirmationOrderFragment]. */
fun ConfirmationOrderFragment.initDagger() {
    daggerShoppingComponent(requireActivity()).inject(this)
}

/** Inyecta las dependencias de [DiscountCodeBottomSheetFragment]. */
fun DiscountCodeBottomSheetFragment.initDagger() {
    daggerShoppingComponent(requireActivity()).inject(this)
}

/** Inyecta las dependencias de [PaymentRetryBottomSheetFragment]. */
fun PaymentRetryBottomSheetFragment.initDagger() {
    daggerShoppingComponent(requireActivity()).inject(this)
}

/** Inyecta las dependencias del fragment de tarjeta de Adyen. */
fun CardFragment.initDagger() {
    daggerShoppingComponent(requireActivity()).inject(this)
}

/** Construye el componente Dagger de compras. */
private fun daggerShoppingComponent(activity: FragmentActivity): ShoppingComponent {
    // Every call builds a new component, so @FeatureScope instances are never shared between an
    // activity and its fragments, or across a recreated screen. Each caller gets its own scoped
    // objects.
    return DaggerShoppingComponent.builder()
        .activity(activity)
        .coreComponent(activity.coreComponent())
        .build()
}
