/*
 * Deserializable suggestion option of four optional strings; any key absent from the payload
 * becomes null.
 */
package mx.garsanex.storage.account.payment.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutModalSuggestionOptionApiResponse(
    val title: String? = null,
    val description: String? = null,
    val icon: String? = null,
    val action: String? = null,
)
