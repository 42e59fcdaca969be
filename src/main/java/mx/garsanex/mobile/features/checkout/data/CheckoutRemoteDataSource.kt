/*
 * Posts a checkout request as JSON with auth headers and turns the decoded CheckoutApiResponse
 * into a domain Checkout wrapped in Result. Failures never reach the caller as exceptions:
 * anything thrown while sending, decoding or mapping comes back as Result.Error.
 */
package mx.garsanex.mobile.features.checkout.data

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
import mx.garsanex.mobile.features.checkout.domain.Checkout
import mx.garsanex.mobile.features.checkout.domain.CheckoutRequestBody

class CheckoutRemoteDataSource(
    private val httpClient: HttpClient,
) :
    ICheckoutRemoteDataSource {
    override suspend fun fetchCheckout(
        authToken: String,
        anonymousId: String,
        checkoutRequestBody: CheckoutRequestBody,
    ): Result<Checkout> {
        return try {
            val response = httpClient
                .post {
                    setAuthHeaders(authToken, anonymousId)
                    // Segments are appended to the request's existing path, so the full URL
                    // depends on how the injected client is configured.
                    url { appendPathSegments("v2", "checkout") }
                    contentType(ContentType.Application.Json)
                    setBody(checkoutRequestBody)
                }
                .body<CheckoutApiResponse>()

            return Result.Success(response.toCheckout())
        } catch (exception: Exception) {
            // The catch covers network errors, body decoding and toCheckout alike;
            // handleRestException decides which error value the caller receives.
            Result.Error(exception.handleRestException())
        }
    }
}
