/*
 * Pairs a stock item list with the dialog button, holding the list in Compose state.
 */
package mx.garsanex.compose.cart

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

data class StockDialogUi(
    val initialProducts: List<StockItemUi>,
    val stockButtonDialogUi: StockButtonDialogUi
) {
    /**
     * Starts from initialProducts; reassigning it triggers recomposition, but it is outside
     * equals, hashCode and copy, so a copy starts again from initialProducts.
     */
    var products by mutableStateOf(initialProducts)
}
