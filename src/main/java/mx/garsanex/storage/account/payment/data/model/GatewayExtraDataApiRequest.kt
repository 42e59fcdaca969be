package mx.garsanex.storage.account.payment.data.model

import kotlinx.serialization.Serializable

/**
 * Gateway-specific extra data.
 *
 * Wire format: `{"paymentMethod":{"type":"...","subtype":"..."}}`
 */
@Serializable
data class GatewayExtraDataApiRequest(
    val paymentMethod: PaymentMethodApiRequest,
)
