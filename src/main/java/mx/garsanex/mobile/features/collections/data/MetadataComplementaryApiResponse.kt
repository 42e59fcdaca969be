/*
 * Metadata payload whose JSON "labels" key decodes into LabelsComplementaryApiResponse, while
 * recommendationsId uses its property name as the key.
 */
package mx.garsanex.mobile.features.collections.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MetadataComplementaryApiResponse(
    @SerialName("labels")
    val labelsApiResponse: LabelsComplementaryApiResponse,
    val recommendationsId: String
)
