/*
 * Pairs an image URL string with the modal content tied to that image.
 */
package mx.garsanex.android.cart

data class UnavailableItemsImageUi(
    val url: String,
    val modal: UnavailableItemsModalUi
)
