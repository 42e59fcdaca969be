/*
 * Carries only the modified-items section and context, a subset of Cart's fields.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

data class CartConsolidate(
    val modifiedItems: CartModifiedItemSection,
    val context: CartContext
)
