/*
 * Cart screen state as an immutable data class; only its summary is mutable Compose state, seeded
 * from the initial summary.
 */
package mx.garsanex.android.cart

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import mx.garsanex.compose.cart.stock.StockDialogUi

/**
 * UI model to bind the cart in the ui
 * */
data class CartUi(
    val id: String,
    val isValidateStockV2Enabled: Boolean,
    val hasModifiedItems: Boolean,
    val title: CartOptionContentUi,
    val items: List<CartItemUi>,
    val unavailableProductsUi: UnavailableProductsUi,
    val initialCartSummary: CartSummaryUi? = null,
    val stockDialogUi: StockDialogUi,
    val priceBox: CartPriceBoxUi,
    val button: CartButtonUi,
) {
    /**
     * Assigning this triggers recomposition of readers; as a body property it is excluded from
     * equals, hashCode and copy, so copy resets it.
     */
    var cartSummary by mutableStateOf(initialCartSummary)
}
