/*
 * Holds a second, approximate quantity with singular and plural unit names and a label.
 */
package mx.garsanex.compose.products

data class ProductVariantApproximatedUi(
    val value: Int,
    val singleUnit: String,
    val pluralUnit: String,
    val label: String,
)
