/*
 * Identifies a loyalty collection by id and name, along with its products.
 */
package mx.garsanex.mobile.features.collections.domain

import mx.garsanex.mobile.features.product.domain.Product

data class CollectionLoyaltyData(
    val id: String,
    val name: String,
    val products: List<Product>
)
