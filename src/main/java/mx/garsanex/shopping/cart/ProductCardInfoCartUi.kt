/*
 * Groups one cart product card's values as plain data: amount text and colour strings, a tag list
 * plus single tags, units of measure, a quantity cap and a query id.
 */
package mx.garsanex.shopping.cart

data class ProductCardInfoCartUi(
    val amountLabel: String,
    val amountValue: String,
    val amountUnit: String,
    val amountFontColor: String,
    val previousAmountLabel: String,
    val mainProductCardTags: List<MainProductCardTagCartUi>,
    val mainProductCardTag: MainProductCardTagCartUi,
    val topProductCardTag : TopProductCardTagCartUi,
    val unitOfMeasures: List<UnitOfMeasureCartUi>,
    val maxQuantityAllowed: Int,
    val queryId: String
)
