/*
 * Decodes a variant entry from REST JSON into its id, piece flag and nested product.
 */
package mx.garsanex.storage.orders.data.datasource.remote.rest

import kotlinx.serialization.Serializable
import mx.garsanex.mobile.features.product.data.ProductApiResponse

/**
 * Each property defaults to null, so kotlinx.serialization accepts JSON that omits any of these
 * keys.
 */
@Serializable
data class VariantOrderApiResponse(
    val id: String? = null,
    val isPiece: Boolean? = null,
    val product: ProductApiResponse? = null
)
