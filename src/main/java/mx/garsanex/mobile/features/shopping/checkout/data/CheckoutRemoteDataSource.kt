/*
 * Sends a checkout request to the remote API and turns the reply into a domain Checkout wrapped in
 * Result. The body is posted as JSON to the v2/checkout path with the auth token and anonymous id
 * set as headers. Every exception from sending or decoding is passed to handleRestException and
 * returned as Result.Error, never thrown.
 */
package mx.garsanex.mobile.features.shopping.checkout.data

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
import mx.garsanex.mobile.features.shopping.checkout.domain.Checkout
import mx.garsanex.mobile.features.shopping.checkout.domain.CheckoutRequestBody

class CheckoutRemoteDataSource(
    private val httpClient: HttpClient
) : ICheckoutRemoteDataSource {

    override suspend fun fetchCheckout(
        authToken: String,
        anonymousId: String,
        checkoutRequestBody: CheckoutRequestBody
    ): Result<Checkout> {
        try {
            val response = httpClient.post {
                setAuthHeaders(authToken, anonymousId)
                url { appendPathSegments("v2", "checkout") }
                contentType(ContentType.Application.Json)
                setBody(checkoutRequestBody)
            }
            // Decoding to CheckoutApiResponse happens inside the try, so a malformed reply body
            // also ends as Result.Error.
            return Result.Success(response.body<CheckoutApiResponse>().toCheckout())
        } catch (e: Exception) {
            return Result.Error(handleRestException(e))
        }
    }
}
