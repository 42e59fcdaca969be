/*
 * Immutable snapshot of the delivery-date screen state, with nullable shipping-method data and
 * error.
 */
package mx.garsanex.shopping.shipping

import mx.garsanex.compose.shipping.CheckoutShippingMethodUi

data class CheckoutDeliveryDatesUiModel(
  val showProgress: Boolean,
  val enableContinueButton: Boolean,
  val checkoutShippingMethodUi: CheckoutShippingMethodUi?,
  val exception: Exception?
)
