/*
 * Holds text and its color as strings, and UnavailableItemsModal reuses it for both its title and
 * subtitle.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

data class UnavailableItemsModalTitle(
    val text: String,
    val color: String
)
