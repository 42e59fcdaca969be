/*
 * Fetches voucher data from the coupons service with Ktor's HttpClient and wraps each outcome in
 * Result. Both calls follow one path: build a GET with auth headers and an x-zip-code header,
 * append fixed path segments to the request URL, deserialize the body into an API response type,
 * then map it to a domain model. Any Exception thrown along the way becomes Result.Error.
 */
package mx.garsanex.mobile.features.shopping.voucher.data

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.http.appendPathSegments
import io.ktor.http.parameters
import mx.garsanex.mobile.core.network.handleRestException
import mx.garsanex.mobile.core.network.setAuthHeaders
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.voucher.domain.Voucher
import mx.garsanex.mobile.features.shopping.voucher.domain.VoucherList

class VoucherRemoteDataSource(
    private val httpClient: HttpClient
) : IVoucherRemoteDataSource {

    override suspend fun fetchVoucherWallet(
        authToken: String,
        anonymousId: String,
        userId: String,
        zipCode: String
    ): Result<Voucher> {
        return try {
            // The wallet endpoint's body is read as a JSON array, and toVoucher turns that list
            // into a single Voucher.
            val response: List<VoucherApiResponse> = httpClient.get {
                headers {
                    setAuthHeaders(authToken, anonymousId)
                    // zipCode travels as a header, not a query parameter, here and in
                    // fetchUserVouchers.
                    header("x-zip-code", zipCode)
                }
                url {
                    appendPathSegments("coupons-service", "v1", "coupon", "bottomsheet")
                    parameters.append("userId", userId)
                }
            }.body()

            Result.Success(value = response.toVoucher())
        } catch (exception: Exception) {
            // Network, HTTP, deserialization and mapping failures all land here, since toVoucher
            // runs inside the try, and handleRestException converts them before they are returned
            // as a value.
            Result.Error(exception = exception.handleRestException())
        }
    }

    override suspend fun fetchUserVouchers(
        authToken: String,
        anonymousId: String,
        userId: String,
        checkoutId: String,
        zipCode: String
    ): Result<VoucherList> {
        return try {
            val response: VouchersApiResponse = httpClient.get {
                headers {
                    setAuthHeaders(authToken, anonymousId)
                    header("x-zip-code", zipCode)
                }

                url {
                    appendPathSegments("coupons-service", "v1", "coupons", "list")
                    // userId and checkoutId are added together in one appendAll, so the list
                    // request carries both query parameters.
                    parameters.appendAll(parameters {
                        append("userId", userId)
                        append("checkoutId", checkoutId)
                    })
                }
            }.body()

            Result.Success(value = response.toVoucherList())
        } catch (exception: Exception) {
            Result.Error(exception = exception.handleRestException())
        }
    }
}
