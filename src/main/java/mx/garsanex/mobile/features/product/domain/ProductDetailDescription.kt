/*
 * Description text plus its add, see-more and see-less labels.
 */
package mx.garsanex.mobile.features.product.domain

data class ProductDetailDescription(
    val title: String,
    val description: String,
    val addLabel: String,
    val seeMoreLabel: String,
    val seeLessLabel: String
)
