/*
 * Sends password recovery and password change requests as JSON POSTs through the injected Ktor
 * client and turns each reply into a Result. Both methods follow the same path. Each builds the
 * request on the shared client, decodes the reply body into its response type, and returns that
 * type's message as Success. Any exception thrown while sending or decoding is caught and
 * converted by handleRestException into an Error.
 */
package mx.garsanex.mobile.features.auth.password.data

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType

import mx.garsanex.mobile.core.network.handleRestException
import mx.garsanex.mobile.core.network.setAuthHeaders
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.auth.password.domain.ChangePasswordRequest
import mx.garsanex.mobile.features.auth.password.domain.RecoverPasswordRequest

class PasswordRemoteDataSource(private val httpClient: HttpClient) : IPasswordRemoteDataSource {
    override suspend fun recoverPassword(recoverPasswordRequest: RecoverPasswordRequest): Result<String> {
        return try {
            val response = httpClient.post {
                url {
                    appendPathSegments("v1", "auth", "recover", "password")
                }
                contentType(ContentType.Application.Json)
                // Recovery serializes the whole request object as the body and sets no auth
                // headers.
                setBody(recoverPasswordRequest)
            }.body<RecoverPasswordApiResponse>()

            Result.Success(response.message)
        } catch (e: Exception) {
            Result.Error(e.handleRestException())
        }
    }

    override suspend fun changePassword(changePasswordRequest: ChangePasswordRequest): Result<String> {
        return try {
            val response = httpClient.post {
                // A password change needs the caller's token and anonymous id as headers, and only
                // requestBody is serialized, so these values are not part of the JSON.
                setAuthHeaders(
                    authToken = changePasswordRequest.authToken,
                    anonymousId = changePasswordRequest.anonymousId
                )

                url {
                    appendPathSegments("v1", "auth", "update", "password")
                }
                contentType(ContentType.Application.Json)
                setBody(changePasswordRequest.requestBody)
            }.body<ChangePasswordApiResponse>()

            Result.Success(response.message)
        } catch (e: Exception) {
            Result.Error(e.handleRestException())
        }
    }
}
