/*
 * Plain data for a product card: amount texts and color, tags, units of measure, quantity limit
 * and query id.
 */
package mx.garsanex.mobile.features.product.domain

/**
 * Holds a tag list and a separate optional single tag.
 */
data class ProductCardInfo(
    val amountLabel: String,
    val amountValue: String,
    val amountUnit: String,
    val amountFontColor: String,
    val previousAmountLabel: String,
    val mainProductCardTags: List<MainProductCardTag>,
    val mainProductCardTag: MainProductCardTag?,
    val topProductCardTag: TopProductCardTag?,
    val unitOfMeasures: List<UnitOfMeasure>,
    val maxQuantityAllowed: Int,
    val queryId: String
)
