/*
 * Holds one page from fetchRecommendedCollection: button label, title, recommendationsId,
 * Pagination state and its products.
 */
package mx.garsanex.mobile.features.collections.domain

import mx.garsanex.mobile.core.network.Pagination
import mx.garsanex.mobile.features.product.domain.Product

data class RecommendedCollection(
    val buttonLabel: String,
    val title: String,
    val recommendationsId: String,
    val pagination: Pagination,
    val products: List<Product>
)
