/*
 * Calls the loyalty form endpoint v1/loyalty/form/questions through Ktor. A GET fetches the
 * questions and maps them to domain objects, and a POST sends the answers as JSON. Both requests
 * add auth headers and a zipCode header taken from the request object. Any Exception thrown while
 * building, sending or decoding is caught and returned as Result.Error through
 * handleRestException.
 */
package mx.garsanex.mobile.features.user.loyalty.form.data

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.appendPathSegments
import io.ktor.http.isSuccess
import io.ktor.http.parameters
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import mx.garsanex.mobile.core.network.handleRestException
import mx.garsanex.mobile.core.network.setAuthHeaders
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.user.loyalty.form.domain.LoyaltyQuestion
import unnamed.GetLoyaltyFormRequest
import unnamed.SaveLoyaltyFormRequest

internal class LoyaltyFormRemoteDataSource(
  private val httpClient: HttpClient
) : ILoyaltyFormRemoteDataSource {
  override suspend fun fetchLoyaltyForm(
    loyaltyFormRequest: GetLoyaltyFormRequest
  ): Result<List<LoyaltyQuestion>> {
    return try {
      val response = httpClient.get {
        headers {
          setAuthHeaders(
            authToken = loyaltyFormRequest.authToken,
            anonymousId = loyaltyFormRequest.anonymousId,
          )
          header("zipCode", loyaltyFormRequest.zipCode)
        }
        url {
          appendPathSegments("v1", "loyalty", "form", "questions")
          // The zip code is sent twice, in the header above and as a zipCode query parameter.
          parameters.appendAll(parameters { append("zipCode", loyaltyFormRequest.zipCode) })
        }
      }
      // A failure to decode the body falls into the catch block, just as a network failure does.
      val loyaltyFormResponse = response.body<LoyaltyFormApiResponse>()

      Result.Success(loyaltyFormResponse.toLoyaltyQuestionList())
    } catch (ex: Exception) {
      Result.Error(ex.handleRestException())
    }
  }

  override suspend fun saveLoyaltyForm(
    loyaltyFormRequest: SaveLoyaltyFormRequest
  ): Result<Boolean> {
    return try {
      val response = httpClient.post {
        headers {
          setAuthHeaders(
            authToken = loyaltyFormRequest.authToken,
            anonymousId = loyaltyFormRequest.anonymousId,
          )
          header("zipCode", loyaltyFormRequest.zipCode)
        }
        url {
          appendPathSegments("v1", "loyalty", "form", "questions")
        }
        contentType(ContentType.Application.Json)
        // The answers are encoded to a JSON string here with the default Json instance rather than
        // left to the client for serialization.
        setBody(Json.encodeToString(loyaltyFormRequest.answers))
      }

      // A non-success status that reaches this point gives Success(false), not Error. Only thrown
      // exceptions become Error.
      Result.Success(response.status.isSuccess())
    } catch (ex: Exception) {
      Result.Error(ex.handleRestException())
    }
  }
}
