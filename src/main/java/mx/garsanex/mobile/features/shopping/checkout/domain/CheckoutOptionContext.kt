/*
 * Pairs a delivery date with a shipping method id, both plain strings.
 */
package mx.garsanex.mobile.features.shopping.checkout.domain

data class CheckoutOptionContext(
    val deliveryDate: String,
    val shippingMethodId: String
)
