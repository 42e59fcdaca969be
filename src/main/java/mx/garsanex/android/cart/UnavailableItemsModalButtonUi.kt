/*
 * Holds a button's text and its text and background colors, all as strings.
 */
package mx.garsanex.android.cart

data class UnavailableItemsModalButtonUi(
    val text: String,
    val color: String,
    val backgroundColor: String
)
