/*
 * Fetches the country list from the REST endpoint and turns it into a domain result. Any exception
 * during the request or while decoding the body becomes Result.Error instead of being thrown.
 */
package mx.garsanex.mobile.features.configuration.data

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.appendPathSegments
import mx.garsanex.mobile.core.network.handleRestException
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.configuration.domain.CountriesConfiguration

class ConfigurationRemoteDataSource(
    private val httpClient: HttpClient
) : IConfigurationRemoteDataSource {

    override suspend fun fetchCountryConfiguration(): Result<CountriesConfiguration> {
        return try {
            val response = httpClient.get {
                url {
                    // Segments are appended in order, giving the path v1/user/country.
                    appendPathSegments("v1", "user", "country")
                }
            }.body<CountriesConfigurationApiResponse>()

            Result.Success(response.toCountriesConfiguration())
        } catch (e: Exception) {
            Result.Error(handleRestException(e))
        }
    }
}
