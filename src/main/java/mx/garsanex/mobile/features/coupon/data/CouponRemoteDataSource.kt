/*
 * Sends a coupon for a checkout as JSON to the v2/checkout/coupons path and converts the reply
 * into a domain Checkout. Success or any exception comes back wrapped in Result, so callers get an
 * Error value instead of a thrown exception.
 */
package mx.garsanex.mobile.features.coupon.data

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
import mx.garsanex.mobile.features.checkout.data.CheckoutApiResponse
import mx.garsanex.mobile.features.checkout.data.toCheckout
import mx.garsanex.mobile.features.checkout.domain.Checkout
import mx.garsanex.mobile.features.coupon.domain.SetCouponRequestBody

class CouponRemoteDataSource(private val httpClient: HttpClient) : ICouponRemoteDataSource {
    override suspend fun setCoupon(
        authToken: String?,
        anonymousId: String?,
        setCouponRequestBody: SetCouponRequestBody?
    ): Result<Checkout> {
        return try {
            val checkout = httpClient.post {
                // Both credentials are nullable and are passed as given, so setAuthHeaders decides
                // which headers to add.
                setAuthHeaders(authToken, anonymousId)
                url {
                    // These segments are added after any path the request URL already has.
                    appendPathSegments("v2", "checkout", "coupons")
                }
                contentType(ContentType.Application.Json)
                setBody(setCouponRequestBody)
            }.body<CheckoutApiResponse>().toCheckout()
            Result.Success(checkout)
        } catch (e: Exception) {
            Result.Error(handleRestException(e))
        }
    }
}
