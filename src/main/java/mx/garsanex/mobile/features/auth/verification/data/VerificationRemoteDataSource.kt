/*
 * Sends each credential check as a JSON POST through the injected Ktor HttpClient and turns the
 * reply into a Result. Each method appends v1/auth/validate plus the credential kind to the
 * request URL, sends the matching VerificationRequest variant, reads the whole body as a String
 * and wraps it with toVerification. An Exception raised while sending or reading is mapped by
 * handleRestException into Result.Error, so failures come back as values instead of propagating.
 */
package mx.garsanex.mobile.features.auth.verification.data

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType

import mx.garsanex.mobile.core.network.handleRestException
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.auth.verification.domain.CredentialsStatus
import mx.garsanex.mobile.features.auth.verification.domain.VerificationRequest

class VerificationRemoteDataSource(
    private val httpClient: HttpClient
) : IVerificationRemoteDataSource {

    override suspend fun verifyEmail(email: String): Result<CredentialsStatus> {
        return try {
            Result.Success(
                httpClient.post {
                    url {
                        // No host is set here, so the request goes to the client's configured
                        // default URL followed by these four segments.
                        appendPathSegments("v1", "auth", "validate", "email")
                    }
                    // The JSON content type lets the client's content negotiation pick a
                    // serializer for the request object passed to setBody.
                    contentType(ContentType.Application.Json)
                    setBody(VerificationRequest.Email(email))
                }.body<String>().toVerification()
            )
        } catch (exception: Exception) {
            // The raw exception is converted before wrapping, so callers receive whatever error
            // type handleRestException produces.
            Result.Error(exception.handleRestException())
        }
    }

    override suspend fun verifyPhone(phone: String): Result<CredentialsStatus> {
        return try {
            Result.Success(
                httpClient.post {
                    url {
                        appendPathSegments("v1", "auth", "validate", "phone")
                    }
                    contentType(ContentType.Application.Json)
                    setBody(VerificationRequest.Phone(phone))
                }.body<String>().toVerification()
            )
        } catch (exception: Exception) {
            Result.Error(exception.handleRestException())
        }
    }

    /**
     * The birthdate travels with the CPF in one body; neither string is checked or reformatted
     * before sending.
     */
    override suspend fun verifyCpf(cpf: String, birthdate: String): Result<CredentialsStatus> {
        return try {
            Result.Success(
                httpClient.post {
                    url {
                        appendPathSegments("v1", "auth", "validate", "cpf")
                    }
                    contentType(ContentType.Application.Json)
                    setBody(VerificationRequest.Cpf(cpf, birthdate))
                }.body<String>().toVerification()
            )
        } catch (exception: Exception) {
            Result.Error(exception.handleRestException())
        }
    }

    override suspend fun verifyDni(dni: String): Result<CredentialsStatus> {
        return try {
            Result.Success(
                httpClient.post {
                    url {
                        appendPathSegments("v1", "auth", "validate", "dni")
                    }
                    contentType(ContentType.Application.Json)
                    setBody(VerificationRequest.Dni(dni))
                }.body<String>().toVerification()
            )
        } catch (exception: Exception) {
            Result.Error(exception.handleRestException())
        }
    }
}
