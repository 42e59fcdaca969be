/*
 * Bundles a title's text, a color kept as a plain string and an UnavailableItemsImage into one
 * immutable value.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

data class UnavailableItemsTitle(
    val text: String,
    val color: String,
    val image: UnavailableItemsImage
)
