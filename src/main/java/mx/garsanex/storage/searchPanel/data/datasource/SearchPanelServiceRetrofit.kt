/*
 * Declares the Retrofit search panel GET call: the token goes in the Authorization header, and
 * store id, zip code and query go as URL parameters.
 */
package mx.garsanex.storage.searchPanel.data.datasource

import mx.garsanex.storage.searchPanel.data.model.SearchPanelApiResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface SearchPanelServiceRetrofit {

    @GET(SEARCH_PANEL_ENDPOINT)
    suspend fun fetchSearchPanel(
        @Header("Authorization") authToken: String,
        @Query("storeId") storeId: String,
        @Query("zipCode") zipCode: String,
        @Query("query") query: String
    ): SearchPanelApiResponse

}
