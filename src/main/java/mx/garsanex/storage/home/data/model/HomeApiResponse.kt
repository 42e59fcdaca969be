/*
 * Decoded root response holding the component list, which may be null.
 */
package mx.garsanex.storage.home.data.model

import kotlinx.serialization.Serializable

@Serializable
data class HomeApiResponse(
    val components: List<ComponentApiResponse>?,
)
