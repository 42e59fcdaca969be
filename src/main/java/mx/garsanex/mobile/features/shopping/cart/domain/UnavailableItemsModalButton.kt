/*
 * Holds button text with its text color and background color, all stored as plain strings.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

data class UnavailableItemsModalButton(
    val text: String,
    val color: String,
    val backgroundColor: String
)
