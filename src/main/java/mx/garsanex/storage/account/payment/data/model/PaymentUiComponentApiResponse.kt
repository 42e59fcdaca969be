/*
 * Serializable payment UI element with text, colors and icon; each field defaults to null, so keys
 * missing from the response still decode.
 */
package mx.garsanex.storage.account.payment.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentUiComponentApiResponse(
    val text: String? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null,
    val icon: String? = null
)
