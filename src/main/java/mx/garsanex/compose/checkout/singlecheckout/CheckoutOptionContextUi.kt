/*
 * Pairs a delivery date string with a shipping method id for a checkout option.
 */
package mx.garsanex.compose.checkout.singlecheckout

data class CheckoutOptionContextUi(
    val deliveryDate: String,
    val shippingMethodId: String
)
