/*
 * Extra card and pantry details, nested as additionalData in the body of the checkout payment
 * creation request.
 */
package mx.garsanex.storage.account.payment.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key for cardCvv is renamed to cardCVV, and all other keys keep their property names.
 */
@Serializable
data class CheckoutPaymentCreateAdditionalDataApiRequest(
    val cardBin: String,
    @SerialName("cardCVV")
    val cardCvv: String,
    val isPantry: Boolean,
    val pantryName: String,
)
