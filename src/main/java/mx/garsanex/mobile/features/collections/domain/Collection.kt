/*
 * Groups a banner, its sub-collections, a list of products and the pagination data that goes with
 * them.
 */
package mx.garsanex.mobile.features.collections.domain

import mx.garsanex.mobile.core.network.Pagination
import mx.garsanex.mobile.features.banners.domain.Banner
import mx.garsanex.mobile.features.product.domain.Product

data class Collection(
    val banner: Banner,
    val subCollections: List<SubCollection>,
    val products: List<Product>,
    val pagination: Pagination
)
