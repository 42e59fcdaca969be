/*
 * Presentation model pairing a checkout id with its postal code.
 */
package mx.garsanex.shopping.cart

data class CartConsolidateUi(
    val checkoutId: String,
    val postalCode: String
)
