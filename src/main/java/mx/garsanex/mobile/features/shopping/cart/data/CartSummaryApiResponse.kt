/*
 * Serializable cart summary response whose three sections each default to null when absent from
 * the payload.
 */
package mx.garsanex.mobile.features.shopping.cart.data

import kotlinx.serialization.Serializable

@Serializable
data class CartSummaryApiResponse(
  val shippingThreshold: CartSummaryShippingThresholdApiResponse? = null,
  val button: CartSummaryButtonApiResponse? = null,
  val topMessage: CartSummaryTopMessageApiResponse? = null
)
