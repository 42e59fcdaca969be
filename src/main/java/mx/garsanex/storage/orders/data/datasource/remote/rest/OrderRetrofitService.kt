/*
 * Declares the Retrofit endpoints for orders. Order detail is fetched by id on a fixed path, while
 * recent products and last-order status use caller-supplied paths. Every call takes
 * caller-supplied headers.
 */
package mx.garsanex.storage.orders.data.datasource.remote.rest

import mx.garsanex.core.extensions.empty
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderRetrofitService {

    @GET("$ORDER_DETAIL_URL")
    suspend fun fetchOrder(
        @Query(value = "id") orderId: String,
        @HeaderMap headers: Map<String, String>
    ): OrderDetailApiResponse


    /**
     * encoded = true inserts the path as given, so its slashes are not escaped; date defaults to
     * String.empty().
     */
    @GET("{path}")
    suspend fun fetchRecentProducts(
        @Path(value = "path", encoded = true) path: String,
        @Query(value = "order_date") date: String = String.empty(),
        @HeaderMap headers: Map<String, String>
    ): RecentProductsApiResponse

    @GET("{path}")
    suspend fun fetchLastOrderStatus(
        @Path(value = "path", encoded = true) path: String,
        @HeaderMap headers: Map<String, String>
    ): LastOrderApiResponse
}
