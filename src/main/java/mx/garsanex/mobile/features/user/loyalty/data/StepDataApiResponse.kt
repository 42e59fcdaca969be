/*
 * Holds a required title and subtitle pair; kotlinx.serialization decoding fails if either field
 * is missing.
 */
package mx.garsanex.mobile.features.user.loyalty.data

import kotlinx.serialization.Serializable

@Serializable
data class StepDataApiResponse(
    val title: String,
    val subtitle: String,
)
