package mx.garsanex.mobile.features.shopping.coupon.data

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
import mx.garsanex.mobile.features.shopping.coupon.domain.SetCouponRequestBody

internal class CouponRemoteDataSource(
    private val httpClient: HttpClient
): ICouponRemoteDataSource {

    /**
     * Calls the checkout set coupon REST endpoint to add a coupon for a checkout.
     * @param authToken User authentication token.
     * @param setCouponRequestBody Request with POJO data (model) for the set coupon REST
     * endpoint request body.
     * @return [Result] with the checkout returned when adding a coupon or error.
     */
    override suspend fun setCoupon(
        authToken: String,
        anonymousId: String,
        setCouponRequestBody: SetCouponRequestBody?
    ): Result<Checkout> {

        // Any exception from sending the request or decoding the response is caught here and
        // returned as Result.Error, after passing through handleRestException.
        return try {

            val response: CheckoutApiResponse = httpClient
                .post {
                    setAuthHeaders(
                        authToken = authToken,
                        anonymousId = anonymousId
                    )
                    url {
                        appendPathSegments("v2", "checkout", "coupons")
                    }
                    // The JSON content type is declared so the body is serialized as JSON.
                    contentType(ContentType.Application.Json)
                    setBody(setCouponRequestBody)
                }.body()

            // The mapping to the domain Checkout happens inside the try, so a mapping failure also
            // ends up as Result.Error.
            Result.Success(response.toCheckout())
        } catch (exception: Exception) {
            Result.Error(exception = exception.handleRestException())
        }
    }
}
