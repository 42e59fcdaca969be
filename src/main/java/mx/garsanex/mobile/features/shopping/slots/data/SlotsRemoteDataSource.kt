/*
 * Posts a slot selection to the v2/checkout/slots endpoint through Ktor and turns the reply into a
 * domain Checkout wrapped in Result. The request carries the auth token or anonymous id as headers
 * and the request body as JSON. Any exception is returned as Result.Error instead of being thrown.
 */
package mx.garsanex.mobile.features.shopping.slots.data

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
import mx.garsanex.mobile.features.shopping.slots.domain.SetSlotRequestBody

/**
 * Implementation of the [ISlotsRemoteDataSource] interface that provides methods for managing slots.
 *
 * @param httpClient Client for HTTP request as dependency injection.
 */
internal class SlotsRemoteDataSource(private val httpClient: HttpClient) : ISlotsRemoteDataSource {
    override suspend fun setSlot(
        authToken: String?,
        anonymousId: String?,
        setSlotRequestBody: SetSlotRequestBody
    ): Result<Checkout> {
        return try {
            val response: CheckoutApiResponse = httpClient.post {
                setAuthHeaders(authToken, anonymousId)
                // No host is set here; these segments are appended to whatever base URL the client
                // supplies.
                url { appendPathSegments("v2", "checkout", "slots") }
                contentType(ContentType.Application.Json)
                setBody(setSlotRequestBody)
            }.body()

            Result.Success(response.toCheckout())

        } catch (ex: Exception) {
            // Catching Exception also covers a failed body() decode, so callers receive a Result
            // either way.
            Result.Error(ex.handleRestException())
        }
    }
}
