/*
 * Cart summary for display: checkout id, currency resource, locale, amounts, minimum-order
 * figures, item count and an optional list of product lines.
 */
package mx.garsanex.android.cart

import java.util.Locale

data class CartLegacyUi(
    val id            : String,
    val currencyRes   : Int,
    val locale        : Locale,
    val subtotalAmount: Double,
    val discountAmount: Double,
    val minAmountOrder: Double,
    val minAmountMissing: Double,
    val cartQuantity  : Int,
    val cartLineUiList: List<CartLineUi>?

)
