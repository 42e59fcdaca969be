/*
 * Holds one product variant's id, quantity, weight-or-not flag, singular and plural units and an
 * optional approximate quantity.
 */
package mx.garsanex.compose.products

data class ProductVariantUi(
    val id: String,
    val value: Int,
    val isWeight: Boolean,
    val singleUnit: String,
    val pluralUnit: String,
    val productVariantApproximatedUi: ProductVariantApproximatedUi?,
)
