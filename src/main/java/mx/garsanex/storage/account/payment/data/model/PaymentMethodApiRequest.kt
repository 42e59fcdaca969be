package mx.garsanex.storage.account.payment.data.model

import kotlinx.serialization.Serializable

/**
 * Payment method identifiers for gateway extra data.
 */
@Serializable
data class PaymentMethodApiRequest(
    val type: String,
    val subtype: String,
)
