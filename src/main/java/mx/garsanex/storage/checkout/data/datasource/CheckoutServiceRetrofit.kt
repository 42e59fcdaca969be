/*
 * Retrofit declaration for completing a checkout as a POST to CHECKOUT_COMPLETE_ENDPOINT, with the
 * request object as the body.
 */
package mx.garsanex.storage.checkout.data.datasource

import mx.garsanex.storage.checkout.data.model.CheckoutCompleteApiRequest
import mx.garsanex.storage.checkout.data.model.CheckoutCompleteApiResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CheckoutServiceRetrofit {

  /**
   * The token goes in the Authorization header, and Retrofit omits that header when the token is
   * null.
   */
  @POST(CHECKOUT_COMPLETE_ENDPOINT)
  suspend fun checkoutComplete(@Header("Authorization") authToken: String?, @Body checkoutCompleteApiRequest: CheckoutCompleteApiRequest): CheckoutCompleteApiResponse

}
