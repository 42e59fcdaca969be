/*
 * Pairs a product's short name with its unit-of-measure value, both as plain strings.
 */
package mx.garsanex.compose.products

data class UnitMeasureUi(
    val shortProductName: String,
    val unitOfMeasureValue: String
)
