/*
 * Holds a text and its color string; the modal uses it for both title and subtitle.
 */
package mx.garsanex.android.cart

data class UnavailableItemsModalTitleUi(
    val text: String,
    val color: String
)
