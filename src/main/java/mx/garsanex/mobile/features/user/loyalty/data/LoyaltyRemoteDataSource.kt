/*
 * Fetches the loyalty club over HTTP with Ktor by sending an authenticated GET to v1/loyalty/club.
 * It decodes the body as LoyaltyClubApiResponse and maps it to a list of domain LoyaltyData.
 * Failures come back as Result.Error instead of being thrown.
 */
package mx.garsanex.mobile.features.user.loyalty.data

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.http.appendPathSegments
import io.ktor.http.parameters
import mx.garsanex.mobile.core.network.handleRestException
import mx.garsanex.mobile.core.network.setAuthHeaders
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.user.loyalty.domain.LoyaltyData
import unnamed.LoyaltyClubRequest

internal class LoyaltyRemoteDataSource(
    private val httpClient: HttpClient
) : ILoyaltyRemoteDataSource {

    override suspend fun fetchLoyaltyClub(loyaltyClubRequest: LoyaltyClubRequest): Result<List<LoyaltyData>> {
        return try {
            val rawResponse = httpClient.get {
                headers {
                    setAuthHeaders(
                        authToken = loyaltyClubRequest.authToken,
                        anonymousId = loyaltyClubRequest.anonymousId
                    )
                    // The zip code is sent twice: here as a header and below as a query parameter.
                    header("zipCode", loyaltyClubRequest.zipCode)
                }
                url {
                    appendPathSegments("v1", "loyalty", "club")
                    parameters.appendAll(parameters {
                        append("zipCode", loyaltyClubRequest.zipCode)
                    })
                }
            }
            // Decoding and mapping run inside the try, so a malformed body also ends up as
            // Result.Error.
            Result.Success(rawResponse.body<LoyaltyClubApiResponse>().toLoyaltyData())
        } catch (exception: Exception) {
            // Any Exception from the request, decoding or mapping is converted by
            // handleRestException into the error payload.
            Result.Error(exception.handleRestException())
        }
    }
}
