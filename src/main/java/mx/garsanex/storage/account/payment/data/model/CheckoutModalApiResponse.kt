/*
 * Serializable checkout modal reply. Every field defaults to null, so missing keys still decode.
 */
package mx.garsanex.storage.account.payment.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutModalApiResponse(
  val title: PaymentUiComponentApiResponse? = null,
  val subtitle: PaymentUiComponentApiResponse? = null,
  val suggestions: CheckoutModalSuggestionApiResponse? = null
)
