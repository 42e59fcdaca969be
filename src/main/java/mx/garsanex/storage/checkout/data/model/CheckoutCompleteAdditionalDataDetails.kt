/*
 * Serializable record of checkout completion details, where only payload and paymentId must be
 * present when decoding.
 */
package mx.garsanex.storage.checkout.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mx.garsanex.core.extensions.empty

/**
 * Absent optional keys fall back to String.empty(), and three properties read upper-case ID keys
 * through SerialName.
 */
@Serializable
data class CheckoutCompleteAdditionalDataDetails(
    val payload: String,
    val billingToken: String = String.empty(),
    val facilitatorAccessToken: String = String.empty(),
    @SerialName("orderID") val orderId: String = String.empty(),
    @SerialName("payerID") val payerId: String = String.empty(),
    @SerialName("paymentID") val paymentId: String
)
