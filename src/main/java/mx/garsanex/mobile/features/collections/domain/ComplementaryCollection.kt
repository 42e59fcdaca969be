/*
 * Holds a titled list of products together with its recommendations id.
 */
package mx.garsanex.mobile.features.collections.domain

import mx.garsanex.mobile.features.product.domain.Product

data class ComplementaryCollection(
    val title: String,
    val recommendationsId: String,
    val products: List<Product>
)
