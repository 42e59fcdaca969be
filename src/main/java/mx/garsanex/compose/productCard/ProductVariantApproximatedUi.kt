/*
 * Approximate equivalent amount with singular and plural units and a label.
 */
package mx.garsanex.compose.productCard

data class ProductVariantApproximatedUi(
    val value: Int,
    val singleUnit: String,
    val pluralUnit: String,
    val label: String,
)
