/*
 * Retrofit GET endpoint that reads the countries JSON file relative to the client's base URL.
 */
package mx.garsanex.storage.configuration.data.datasource.remote

import mx.garsanex.storage.configuration.data.model.ConfigurationsApiResponse

import retrofit2.http.GET

interface ConfigurationServiceRetrofit {
    @GET("config/countries.json")
    suspend fun fetchConfiguration(): ConfigurationsApiResponse
}
