/*
 * Retrofit declaration for fetching delivery slots with a GET. The token goes in the Authorization
 * header, and the zip code and checkout token go in the zipCode and token query parameters.
 * Retrofit drops any of these that is null.
 */
package mx.garsanex.storage.checkout.data.datasource

import mx.garsanex.storage.checkout.data.model.DeliveryApiResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface DeliveryServiceRetrofit {

  @GET(DELIVERY_ENDPOINT)
  suspend fun fetchDeliveryDates(@Header("Authorization") authToken: String?,
                                 @Query("zipCode") zipCode: String?,
                                 @Query("token") checkoutToken: String?) : DeliveryApiResponse

}
