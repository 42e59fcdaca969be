/*
 * Holds checkout and cart identifiers, postal code and two flags; both Cart and CartConsolidate
 * embed it.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

data class CartContext(
    val checkoutId: String,
    val checkoutToken: String,
    val postalCode: String,
    val cartId: String,
    val hasModifiedItems: Boolean,
    val isValidateStockEnabled: Boolean
)
