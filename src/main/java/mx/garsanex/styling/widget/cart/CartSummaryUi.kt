/*
 * Immutable snapshot of cart amounts, quantity, currency format and locale that CartSummaryView
 * renders in one show call.
 */
package mx.garsanex.styling.widget.cart

import androidx.annotation.StringRes
import java.util.Locale

data class CartSummaryUi(
    @StringRes val currencyRes: Int,
    val locale: Locale,
    val subtotalAmount: Double,
    val discountAmount: Double,
    val minAmountOrder: Double,
    val minAmountMissing: Double,
    val cartQuantity: Int,
)
