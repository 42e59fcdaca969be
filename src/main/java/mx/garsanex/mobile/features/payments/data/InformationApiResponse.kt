/*
 * Text and icon nested in ComponentApiResponse; both are optional and default to null.
 */
package mx.garsanex.mobile.features.payments.data

import kotlinx.serialization.Serializable

@Serializable
data class InformationApiResponse(
    val text: String? = null,
    val icon: String? = null
)
