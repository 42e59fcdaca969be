/*
 * Bundles an image URL string with an UnavailableItemsModal.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

data class UnavailableItemsImage(
    val url: String,
    val modal: UnavailableItemsModal
)
