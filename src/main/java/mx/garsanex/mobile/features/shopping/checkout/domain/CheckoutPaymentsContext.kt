/*
 * Immutable payment details of id, brand and gateway, compared by value.
 */
package mx.garsanex.mobile.features.shopping.checkout.domain

data class CheckoutPaymentsContext(
    val id: String,
    val brand: String,
    val gateway: String
)
