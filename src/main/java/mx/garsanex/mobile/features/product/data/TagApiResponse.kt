/*
 * Holds a serialized tag's icon URL and name, each decoding as null when absent.
 */
package mx.garsanex.mobile.features.product.data

import kotlinx.serialization.Serializable

@Serializable
data class TagApiResponse(
    val iconUrl: String? = null,
    val name: String? = null
)
