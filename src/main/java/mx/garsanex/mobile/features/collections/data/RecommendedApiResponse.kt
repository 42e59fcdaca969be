/*
 * Holds one serializable page of recommended products, with its metadata and pagination details,
 * decoded by kotlinx.serialization.
 */
package mx.garsanex.mobile.features.collections.data

import kotlinx.serialization.Serializable
import mx.garsanex.mobile.core.network.PaginationApiResponse
import mx.garsanex.mobile.features.product.data.ProductApiResponse

@Serializable
internal data class RecommendedApiResponse(
    val metadata: MetadataApiResponse,
    val pagination: PaginationApiResponse,
    val products: List<ProductApiResponse>
)
