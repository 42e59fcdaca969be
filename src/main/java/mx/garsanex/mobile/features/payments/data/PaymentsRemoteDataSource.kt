/*
 * Fetches a checkout's payment methods with an HTTP GET and decodes the JSON body as
 * PaymentApiResponse. It then maps that body to the domain Payments model and wraps the outcome in
 * Result.
 */
package mx.garsanex.mobile.features.payments.data

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.appendPathSegments
import mx.garsanex.mobile.core.network.handleRestException
import mx.garsanex.mobile.core.network.setAuthHeaders
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.payments.domain.Payments

class PaymentsRemoteDataSource(
    private val httpClient: HttpClient
) : IPaymentsRemoteDataSource {

    override suspend fun fetchPaymentMethods(authToken: String?, anonymousId: String?, checkoutId: String?): Result<Payments> {
        return try {
            val response = httpClient.get {
                // A null token or anonymous id is passed on as an empty string.
                setAuthHeaders(authToken.orEmpty(), anonymousId.orEmpty())
                url {
                    appendPathSegments("v2", "checkout", "paymentMethods")
                    parameters.append("checkoutId", checkoutId.orEmpty())
                }
            }

            val apiResponse = response.body<PaymentApiResponse>()
            Result.Success(apiResponse.toPayments())
        } catch (e: Exception) {
            // Any exception thrown by the request, the decoding or the mapping is turned into
            // Result.Error by handleRestException instead of propagating.
            Result.Error(e.handleRestException())
        }
    }
}
