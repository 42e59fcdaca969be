/*
 * Holds five string fields that describe a checkout payment action, including a URL and method.
 */
package mx.garsanex.storage.checkout.domain

import mx.garsanex.core.extensions.empty

data class CheckoutPaymentAction(
  val paymentData: String,
  val paymentMethodType: String,
  val url: String,
  val method: String,
  val type: String
) {
  companion object {
    /**
     * Placeholder whose fields all come from String.empty().
     */
    fun empty() = CheckoutPaymentAction(
      paymentData = String.empty(),
      paymentMethodType = String.empty(),
      url = String.empty(),
      method = String.empty(),
      type = String.empty()
    )
  }
}
