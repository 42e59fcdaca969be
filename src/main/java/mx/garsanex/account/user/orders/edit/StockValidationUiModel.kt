/*
 * Holds stock-check state: a progress flag, the unavailable lines and any failure.
 */
package mx.garsanex.account.user.orders.edit

import mx.garsanex.storage.checkout.domain.CheckoutUnavailableLine

data class StockValidationUiModel(
  val showProgress: Boolean,
  val checkoutUnavailableLines: List<CheckoutUnavailableLine>?,
  val exception: Exception?
)
