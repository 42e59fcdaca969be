/*
 * Serializable request body for a checkout's payment: gateway, token, three saving flags and
 * gateway extra data, every field required with no defaults.
 */
package mx.garsanex.storage.account.payment.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutPaymentUpdateApiRequest(
  val checkoutId: String,
  val gateway: String,
  val token: String,
  val saveCard: Boolean,
  val saveAsDefault: Boolean,
  val savePaymentPaypal: Boolean,
  val gatewayExtraData: GatewayExtraDataApiRequest,
)
