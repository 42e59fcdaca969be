/*
 * Serializable Algolia tag settings: JSON keys "type" and "tags_enabled" map to differently named
 * properties, and each defaults to null when its key is absent.
 */
package mx.garsanex.storage.products.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AlgoliaTagInformation(
    @SerialName("type")
    val algoliaProductTags: List<AlgoliaProductTag>? = null,
    @SerialName("tags_enabled")
    val tagsEnabled: Boolean? = null
)
