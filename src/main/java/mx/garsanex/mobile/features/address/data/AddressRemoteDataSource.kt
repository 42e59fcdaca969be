/*
 * Sends a checkout address selection to the backend and turns the reply into a Checkout.
 * setAddress posts the body as JSON with auth headers to v2/checkout/address, decodes the response
 * as CheckoutApiResponse and maps it with toCheckout. Both outcomes come back wrapped in Result.
 */
package mx.garsanex.mobile.features.address.data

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
import mx.garsanex.mobile.features.address.domain.SetAddressRequestBody
import mx.garsanex.mobile.features.checkout.data.CheckoutApiResponse
import mx.garsanex.mobile.features.checkout.data.toCheckout
import mx.garsanex.mobile.features.checkout.domain.Checkout

class AddressRemoteDataSource (
    private val httpClient: HttpClient
) : IAddressRemoteDataSource {

    /**
     * Both identifiers reach setAuthHeaders exactly as given, so a call may carry a token, an
     * anonymous id or neither.
     */
    override suspend fun setAddress(
        authToken: String?,
        anonymousId: String?,
        setAddressRequestBody: SetAddressRequestBody?
    ): Result<Checkout> {
        return try {
            val response = httpClient.post {
                setAuthHeaders(
                    token = authToken,
                    anonymousId = anonymousId
                )
                url {
                    appendPathSegments("v2", "checkout", "address")
                }
                contentType(ContentType.Application.Json)
                setBody(setAddressRequestBody)
            }
            // Decoding and mapping run inside the try, so a malformed reply also ends in
            // Result.Error.
            Result.Success(response.body<CheckoutApiResponse>().toCheckout())
        } catch (e: Exception) {
            Result.Error(e.handleRestException())
        }
    }
}
