/*
 * Declares the Retrofit call that POSTs a delivery-fee request body to the cart endpoint. The
 * token is sent as the Authorization header, and the reply is decoded into DeliveryFeeApiResponse.
 */
package mx.garsanex.storage.account.cart.data.datasource.remote

import mx.garsanex.storage.account.cart.data.model.DeliveryFeeApiResponse
import mx.garsanex.storage.account.cart.data.model.DeliveryFeeRequestModel
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CartServiceRetrofit {
    @POST(CART_ENDPOINT)
    suspend fun fetchDeliveryFee(
        @Header("Authorization") authToken: String,
        @Body deliveryFeeRequestModel: DeliveryFeeRequestModel
    ): DeliveryFeeApiResponse
}
