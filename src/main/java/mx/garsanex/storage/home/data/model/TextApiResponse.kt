/*
 * Holds decoded text and color; both keys must be present when decoding, though either may be
 * null.
 */
package mx.garsanex.storage.home.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TextApiResponse(
    val text: String?,
    val color: String?,
)
