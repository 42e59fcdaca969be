/*
 * Display data for one stock item, with its quantity kept as text.
 */
package mx.garsanex.compose.cart

data class StockItemUi(
    val imageUrl: String,
    val title: String,
    val quantity: String,
    val isDeleted: Boolean
)
