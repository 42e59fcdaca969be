package mx.garsanex.mobile.features.shopping.cart.domain

/**
 * The url stays a plain String and is not checked here.
 */
internal data class UnavailableItemsImage(
    val url: String,
    val modal: UnavailableItemsModal
)
