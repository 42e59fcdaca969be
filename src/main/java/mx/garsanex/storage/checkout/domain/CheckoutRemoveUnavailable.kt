/*
 * Pairs unavailable checkout lines with a checkout.
 */
package mx.garsanex.storage.checkout.domain

data class CheckoutRemoveUnavailable(val checkoutUnavailableLines: List<CheckoutUnavailableLine>, val checkout: Checkout) {
  companion object {
    /**
     * Placeholder with no lines and Checkout.empty().
     */
    fun empty() = CheckoutRemoveUnavailable(listOf(), Checkout.empty())
  }
}
