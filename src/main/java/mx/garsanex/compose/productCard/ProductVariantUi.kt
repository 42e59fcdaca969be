/*
 * Product variant amount with units, a weight flag and an optional approximate equivalent.
 */
package mx.garsanex.compose.productCard

data class ProductVariantUi(
    val id: String,
    val value: Int,
    val isWeight: Boolean,
    val singleUnit: String,
    val pluralUnit: String,
    val productVariantApproximatedUi: ProductVariantApproximatedUi?,
)
