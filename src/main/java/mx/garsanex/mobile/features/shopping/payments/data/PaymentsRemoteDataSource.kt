package mx.garsanex.mobile.features.shopping.payments.data

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.prepareGet
import io.ktor.http.appendPathSegments
import mx.garsanex.mobile.core.network.handleRestException
import mx.garsanex.mobile.core.network.setAuthHeaders
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.payments.domain.Payments

/**
 * Remote data source responsible for fetching payment information from the backend.
 */
class PaymentsRemoteDataSource(private val httpClient: HttpClient): IPaymentsRemoteDataSource {

    /**
     * Fetches the list of payment methods associated with a specific checkout session.
     *
     * @param checkoutId The unique identifier of the checkout session.
     * @return A [Result] wrapping the [Payments] or an error.
     */
    override suspend fun fetchPaymentMethods(
        authToken: String,
        anonymousId: String,
        checkoutId: String
    ): Result<Payments> {
        return try {
            val request = httpClient.prepareGet {
                setAuthHeaders(authToken, anonymousId)
                url {
                    appendPathSegments("v2", "checkout", "paymentMethods")
                    // checkoutId travels as a query parameter, which Ktor URL-encodes.
                    parameters.append("checkoutId", checkoutId)
                }
            }
            // A body that does not decode into PaymentApiResponse throws here and is reported
            // through the catch below.
            val response = request.execute().body<PaymentApiResponse>()
            Result.Success(response.toPayments())
        } catch (ex: Exception) {
            // Network, status and decoding failures all come back as Result.Error instead of
            // propagating to the caller.
            Result.Error(ex.handleRestException())
        }
    }
}
