/*
 * Product variant with an integer value and a weight flag, while both unit strings and the
 * approximated measure may be null.
 */
package mx.garsanex.mobile.features.product.domain

data class ProductDetailVariant (
    val id: String,
    val name: String,
    val value: Int,
    val isWeight: Boolean,
    val singleUnit: String?,
    val pluralUnit: String?,
    val approximatedUnitOfMeasure: ApproximatedUnitOfMeasure?
)
