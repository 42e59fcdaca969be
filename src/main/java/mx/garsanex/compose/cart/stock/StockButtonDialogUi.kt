/*
 * Holds a stock dialog button's label, string colours, enabled flag and action.
 */
package mx.garsanex.compose.cart.stock

data class StockButtonDialogUi(
    val text: String,
    val color: String,
    val backgroundColor: String,
    val enabled: Boolean,
    val action: String
)
