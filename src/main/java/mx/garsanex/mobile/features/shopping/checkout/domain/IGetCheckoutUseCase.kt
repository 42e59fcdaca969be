package mx.garsanex.mobile.features.shopping.checkout.domain

import mx.garsanex.mobile.core.result.Result

/**
 * Interface for getting the checkout information.
 */
interface IGetCheckoutUseCase {
  /**
   * Fetches the checkout information for the checkout request body.
   * @param checkoutRequestBody The checkout request body.
   * @return The result holding the checkout.
   */
  suspend fun fetchCheckout(checkoutRequestBody: CheckoutRequestBody): Result<Checkout>
}
