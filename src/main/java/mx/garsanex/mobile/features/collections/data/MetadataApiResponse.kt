/*
 * Serializable metadata payload: the JSON key "labels" fills labelsApiResponse, and
 * recommendationsId is required because it has no default.
 */
package mx.garsanex.mobile.features.collections.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MetadataApiResponse(
    @SerialName("labels")
    val labelsApiResponse: LabelsApiResponse,
    val recommendationsId: String
)
