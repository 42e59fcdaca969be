/*
 * Holds one page from fetchRelatedCollection; only subtitle may be null, so readers must check it.
 */
package mx.garsanex.mobile.features.collections.domain

import mx.garsanex.mobile.core.network.Pagination
import mx.garsanex.mobile.features.product.domain.Product

data class RelatedCollection(
    val title: String,
    val subtitle: String?,
    val products: List<Product>,
    val pagination: Pagination
)
