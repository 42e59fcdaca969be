package mx.garsanex.mobile.features.shopping.checkout.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.checkout.data.ICheckoutRepository
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase

/**
 * Retrieves the checkout for the current user.
 * @param getAuthTokenUseCase The use case for interacting with the auth token.
 * @param checkoutRepository The repository for interacting with the checkout.
 */
class GetCheckoutUseCase(
  private val getAuthTokenUseCase: IGetAuthTokenUseCase,
  private val checkoutRepository: ICheckoutRepository
) : IGetCheckoutUseCase {

  /**
   * Fetches the checkout for the given request body, using the current auth token and anonymous id.
   *
   * @param checkoutRequestBody The checkout request body to send.
   * @return The result of fetching the checkout.
   */
  override suspend fun fetchCheckout(checkoutRequestBody: CheckoutRequestBody): Result<Checkout> {
    // Token and anonymous id are read fresh on every call and sent together, so each fetch uses
    // the current values.
    val authToken = getAuthTokenUseCase.getAuthToken()
    val anonymousId = getAuthTokenUseCase.getAnonymousId()
    // The request body is forwarded unchanged, and the repository's Result is returned as is.
    return checkoutRepository.fetchCheckout(authToken, anonymousId, checkoutRequestBody)
  }
}
