/*
 * Serializable tag with a name, a label and an icon URL stored under the serialized key icon_url;
 * every field defaults to null when absent.
 */
package mx.garsanex.storage.products.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AlgoliaProductTag(
    val name: String? = null,
    @SerialName("icon_url") val iconUrl: String? = null,
    val label: String? = null,
)
