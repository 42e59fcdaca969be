/*
 * Pairs a short product name with its unit-of-measure value, both strings.
 */
package mx.garsanex.mobile.features.product.domain

data class UnitMeasure(
    val shortProductName: String,
    val unitOfMeasureValue: String
)
