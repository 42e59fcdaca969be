/*
 * Holds a cart amount as a number and its localized display text.
 */
package mx.garsanex.android.cart

data class CartAmountUi(
    val amount: Double,
    val localized: String
)
