/*
 * Sends a delivery note for a checkout to the server and turns the reply into a Checkout. The
 * request is a JSON POST that appends the v2/checkout/note path segments and attaches the caller's
 * token and anonymous id through setAuthHeaders. The reply is read as a CheckoutApiResponse and
 * mapped with toCheckout.
 */
package mx.garsanex.mobile.features.deliveryNotes.data

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType

import mx.garsanex.mobile.core.network.handleRestException
import mx.garsanex.mobile.core.network.setAuthHeaders
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.checkout.data.CheckoutApiResponse
import mx.garsanex.mobile.features.checkout.data.toCheckout
import mx.garsanex.mobile.features.checkout.domain.Checkout
import mx.garsanex.mobile.features.deliveryNotes.domain.SetDeliveryNoteRequestBody

class DeliveryNotesRemoteDataSource(private val httpClient: HttpClient): IDeliveryNotesRemoteDataSource {
    override suspend fun setDeliveryNote(
        authToken: String?,
        anonymousId: String?,
        setDeliveryNoteRequestBody: SetDeliveryNoteRequestBody?,
    ): Result<Checkout> {
        return try {
            val response: HttpResponse = httpClient.post {
                setAuthHeaders(authToken, anonymousId)
                url {
                    appendPathSegments("v2", "checkout", "note")
                }
                contentType(ContentType.Application.Json)
                setBody(setDeliveryNoteRequestBody)
            }

            // Decoding runs inside the try, so a reply that cannot be read as CheckoutApiResponse
            // ends in the catch below.
            val deliveryNoteResponse = response.body<CheckoutApiResponse>()

            Result.Success(deliveryNoteResponse.toCheckout())
        } catch (e: Exception) {
            // An exception from either sending or decoding is passed to handleRestException and
            // returned as Result.Error.
            Result.Error(handleRestException(e))
        }
    }

}
