/*
 * Carries just a title label, with no button field, unlike LabelsApiResponse.
 */
package mx.garsanex.mobile.features.collections.data

import kotlinx.serialization.Serializable

@Serializable
data class LabelsComplementaryApiResponse(
    val title: String
)
