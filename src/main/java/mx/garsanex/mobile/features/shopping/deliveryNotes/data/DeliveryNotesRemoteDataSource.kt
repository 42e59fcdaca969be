/*
 * Sends a delivery note for a checkout to the server as a JSON POST and turns the reply into a
 * Checkout. Both success and any thrown exception come back wrapped in a Result rather than
 * escaping to the caller.
 */
package mx.garsanex.mobile.features.shopping.deliveryNotes.data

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
import mx.garsanex.mobile.features.shopping.checkout.data.CheckoutApiResponse
import mx.garsanex.mobile.features.shopping.checkout.data.toCheckout
import mx.garsanex.mobile.features.shopping.checkout.domain.Checkout
import mx.garsanex.mobile.features.shopping.deliveryNotes.domain.SetDeliveryNoteRequestBody

class DeliveryNotesRemoteDataSource(
    private val httpClient: HttpClient
) : IDeliveryNotesRemoteDataSource {
    override suspend fun setDeliveryNote(
        authToken: String?,
        anonymousId: String?,
        setDeliveryNoteRequestBody: SetDeliveryNoteRequestBody?
    ): Result<Checkout> {
        return try {
            val response = httpClient.post {
                // Headers are built from both the token and the anonymous id, and either may be
                // null; how nulls are treated is decided inside setAuthHeaders.
                setAuthHeaders(authToken, anonymousId)
                url {
                    // Adds v2/checkout/note after whatever base URL the client applies to the
                    // request.
                    appendPathSegments("v2", "checkout", "note")
                }
                contentType(ContentType.Application.Json)
                setBody(setDeliveryNoteRequestBody)
            }
            // Deserializing the reply can throw too, and the catch below turns that into an Error
            // like a network failure.
            val data = response.body<CheckoutApiResponse>()
            Result.Success(data.toCheckout())
        } catch (e: Exception) {
            // Any Exception is mapped through handleRestException, so callers branch only on
            // Success or Error.
            Result.Error(handleRestException(e))
        }
    }
}
