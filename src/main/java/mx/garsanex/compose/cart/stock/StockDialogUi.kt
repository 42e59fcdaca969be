/*
 * Wraps a dialog's stock items in Compose state, seeded from initialProducts.
 */
package mx.garsanex.compose.cart.stock

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import mx.garsanex.compose.cart.StockItemUi

data class StockDialogUi(
    val initialProducts: List<StockItemUi>,
    val stockButtonDialogUi: StockButtonDialogUi
) {
    /**
     * This is not a constructor property, so equals and copy ignore it, and a copy starts again
     * from initialProducts.
     */
    var products: List<StockItemUi> by mutableStateOf(initialProducts)
}
