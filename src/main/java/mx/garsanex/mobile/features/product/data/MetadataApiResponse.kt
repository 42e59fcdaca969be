/*
 * Serializable metadata model; every field defaults to null, so JSON missing any key still
 * decodes.
 */
package mx.garsanex.mobile.features.product.data

import kotlinx.serialization.Serializable

@Serializable
data class MetadataApiResponse(
    val cacheable: CacheableApiResponse? = null,
    val maxQuantityAllowed: Int? = null,
    val queryId: String? = null,
    val quantity: Int? = null,
    val stockLevel: Int? = null
)
