/*
 * Holds title text, its color string, and an image that carries its own modal.
 */
package mx.garsanex.android.cart

data class UnavailableItemsTitleUi(
    val text: String,
    val color: String,
    val image: UnavailableItemsImageUi
)
