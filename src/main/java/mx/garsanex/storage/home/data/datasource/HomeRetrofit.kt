/*
 * Retrofit interface for the home GET request: the token and zip code go as headers and the update
 * flag as a query parameter.
 */
package mx.garsanex.storage.home.data.datasource

import mx.garsanex.storage.home.data.model.HomeApiResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface HomeRetrofit {
    @GET(HOME_ENDPOINT)
    suspend fun fetchHome(
        @Header("Authorization") authToken: String,
        @Header("zipCode") zipCode: String,
        @Query("zipcodeSelected") isUpdatedZipCode: Boolean
    ): HomeApiResponse
}
