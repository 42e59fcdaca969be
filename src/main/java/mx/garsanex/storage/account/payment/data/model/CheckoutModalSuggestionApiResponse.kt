/*
 * Deserializable checkout suggestion modal holding an optional title component and option entries;
 * missing keys deserialize as null.
 */
package mx.garsanex.storage.account.payment.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutModalSuggestionApiResponse(
    val title: PaymentUiComponentApiResponse? = null,
    val options: List<CheckoutModalSuggestionOptionApiResponse>? = null,
)
