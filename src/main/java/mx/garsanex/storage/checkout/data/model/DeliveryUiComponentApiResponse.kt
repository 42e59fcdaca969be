/*
 * Carries optional text plus text and background colour strings, each null when missing from the
 * payload.
 */
package mx.garsanex.storage.checkout.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryUiComponentApiResponse(
    val text: String? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null,
)
