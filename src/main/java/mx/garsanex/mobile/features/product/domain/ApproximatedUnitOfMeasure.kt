/*
 * Holds a numeric value with singular and plural unit names and a label.
 */
package mx.garsanex.mobile.features.product.domain

data class ApproximatedUnitOfMeasure(
    val value: Int,
    val singleUnit: String,
    val pluralUnit: String,
    val label: String
)
