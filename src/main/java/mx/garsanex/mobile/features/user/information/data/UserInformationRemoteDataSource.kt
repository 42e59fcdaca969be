/*
 * Fetches the user's information with a single authenticated GET to v1/user/information and wraps
 * the outcome in a Result. The request object supplies the auth headers, a zipCode header and the
 * list of requested fields. The JSON body is decoded as UserInformationApiResponse and mapped to
 * the domain UserInformation. Any Exception thrown while sending, receiving or decoding becomes
 * Result.Error through handleRestException.
 */
package mx.garsanex.mobile.features.user.information.data

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.header
import io.ktor.http.appendPathSegments
import io.ktor.http.parameters
import mx.garsanex.mobile.core.network.setAuthHeaders
import mx.garsanex.mobile.core.network.handleRestException
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.user.information.domain.UserInformation

class UserInformationRemoteDataSource(private val httpClient: HttpClient) : IUserInformationRemoteDataSource {
  override suspend fun getUserInformation(userInformationRequest: UserInformationRequest): Result<UserInformation> {
    return try {
      val response = httpClient.get {
        headers {
          setAuthHeaders(authToken = userInformationRequest.authToken, anonymousId = userInformationRequest.anonymousId)

          header("zipCode", userInformationRequest.zipCode)
        }

        url {
          // For fields ["name", "email"] the query ends up as fields=name,email.
          appendPathSegments("v1", "user", "information")
          // All requested fields are sent as a single comma-separated parameter
          parameters.appendAll(parameters { append("fields", userInformationRequest.fields.joinToString(",")) })
        }
      }

      // Decoding the body sits inside the try, so a malformed payload is returned as Result.Error
      // instead of escaping to the caller.
      Result.Success(response.body<UserInformationApiResponse>().toUserInformation())
    } catch (exception: Exception) {
      Result.Error(handleRestException(exception))
    }
  }
}
