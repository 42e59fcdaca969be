package mx.garsanex.storage.account.payment.data.model

import kotlinx.serialization.Serializable

/**
 * The next step the payment gateway asks for. Every field defaults to null, so absent keys still
 * decode.
 */
@Serializable
data class CheckoutPaymentActionApiResponse(
    val paymentData: String? = null,
    val paymentMethodType: String? = null,
    val url: String? = null,
    val method: String? = null,
    val type: String? = null
)
