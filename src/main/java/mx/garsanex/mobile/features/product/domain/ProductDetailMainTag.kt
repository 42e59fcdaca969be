/*
 * Immutable value holding a main tag's font color, icon and label strings.
 */
package mx.garsanex.mobile.features.product.domain

data class ProductDetailMainTag (
    val fontColor: String,
    val icon: String,
    val label: String
)
