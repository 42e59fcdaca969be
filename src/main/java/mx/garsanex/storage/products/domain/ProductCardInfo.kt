/*
 * Display data for one product card: amount label, value, unit and color, previous amount label,
 * an optional top tag, main tags, units of measure and a query id.
 */
package mx.garsanex.storage.products.domain

import mx.garsanex.mobile.features.product.domain.UnitOfMeasure

data class ProductCardInfo(
    val amountLabel: String,
    val amountValue: String,
    val amountUnit: String,
    val amountFontColor: String,
    val previousAmountLabel: String,
    val topProductCardTag: TopProductCardTag?,
    val mainProductCardTags: List<MainProductCardTag>,
    val unitOfMeasures: List<UnitOfMeasure>,
    val queryId: String
)
