/*
 * Holds a subcategory's id, name, type, products and labels; quantity is kept as a string.
 */
package mx.garsanex.mobile.features.categories.domain

import mx.garsanex.mobile.features.product.domain.Product

data class Subcategory(
    val id: String,
    val name: String,
    val quantity: String,
    val type: String,
    val products: List<Product>,
    val seeMoreLabel: String
)
