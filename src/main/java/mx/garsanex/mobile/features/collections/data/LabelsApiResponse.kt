/*
 * Holds a button label and a title, decoded by kotlinx.serialization; both keys are required.
 */
package mx.garsanex.mobile.features.collections.data

import kotlinx.serialization.Serializable

@Serializable
data class LabelsApiResponse(
    val button: String,
    val title: String
)
