/*
 * Retrofit service with two suspend calls on the same checkout payment path. Each sends the
 * caller's token as the Authorization header and decodes the reply as CheckoutPaymentApiResponse.
 */
package mx.garsanex.storage.account.payment.data.datasource

import mx.garsanex.storage.account.payment.data.model.CheckoutPaymentApiResponse
import mx.garsanex.storage.account.payment.data.model.CheckoutPaymentCreateApiRequest
import mx.garsanex.storage.account.payment.data.model.CheckoutPaymentUpdateApiRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

interface PaymentMethodServiceRetrofit {
  @POST(
    CHECKOUT_PAYMENT_ENDPOINT
  )
  /**
   * The header value is sent exactly as given, so the caller must include any scheme prefix.
   */
  suspend fun createCheckoutPayment(
    @Header("Authorization") authToken: String,
    @Body checkoutPaymentUpdateApiRequest: CheckoutPaymentUpdateApiRequest
  ): CheckoutPaymentApiResponse

  @PUT(
    CHECKOUT_PAYMENT_ENDPOINT
  )
  /**
   * Only the HTTP verb distinguishes this call from the POST above.
   */
  suspend fun createPaymentMethodTokenForAdyen(
    @Header("Authorization") authToken: String,
    @Body checkoutPaymentCreateApiRequest: CheckoutPaymentCreateApiRequest
  ): CheckoutPaymentApiResponse


}
