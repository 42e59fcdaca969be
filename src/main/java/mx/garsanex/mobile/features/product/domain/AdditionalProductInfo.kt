/*
 * A product detail held as a plain label and value pair.
 */
package mx.garsanex.mobile.features.product.domain

data class AdditionalProductInfo(
    val label: String,
    val value: String
)
