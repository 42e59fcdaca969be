/*
 * Sends the chosen address to the checkout API and maps the reply into the checkout domain model.
 * One POST carries the auth headers, a JSON content type, the request body and the
 * v2/checkout/address path. The response is decoded as CheckoutApiResponse and converted with
 * toCheckout. Failures are returned to callers as Result.Error and are not thrown.
 */
package mx.garsanex.mobile.features.shopping.address.data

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
import mx.garsanex.mobile.features.shopping.address.domain.SetAddressRequestBody
import mx.garsanex.mobile.features.shopping.checkout.data.CheckoutApiResponse
import mx.garsanex.mobile.features.shopping.checkout.data.toCheckout
import mx.garsanex.mobile.features.shopping.checkout.domain.Checkout

class AddressRemoteDataSource(
    private val httpClient: HttpClient,
) : IAddressRemoteDataSource {

    override suspend fun setAddress(
        authToken: String?,
        anonymousId: String?,
        setAddressRequestBody: SetAddressRequestBody?
    ): Result<Checkout> {
        return try {

            val checkoutResponse = httpClient
                .post {
                    // Both credentials go to setAuthHeaders as given, nulls included.
                    setAuthHeaders(this, authToken, anonymousId)
                    url {
                        appendPathSegments("v2", "checkout", "address")
                    }
                    contentType(ContentType.Application.Json)
                    setBody(setAddressRequestBody)
                }
                .body<CheckoutApiResponse>()

            Result.Success(checkoutResponse.toCheckout())
        } catch (e: Exception) {
            // Any Exception from sending the request or decoding the response ends up here and is
            // mapped by handleRestException.
            Result.Error(handleRestException(e))
        }
    }
}
