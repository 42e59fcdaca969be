/*
 * Wraps the account's payment-method network calls. Most go through the Apollo GraphQL client, one
 * goes through a Retrofit service, and each returns a Result. The GraphQL methods share one
 * pattern: build a query or mutation, send the auth token as an Authorization header, run it with
 * fetch (queries) or perform (mutations), then map the success payload to a domain model. If any
 * step in that mapping chain yields null, they return Result.Error from response.error. The
 * Retrofit path instead catches exceptions itself and treats a modal in the body as a decline.
 */
package mx.garsanex.storage.account.payment.data.datasource

import com.apollographql.apollo3.ApolloClient
import mx.garsanex.core.exceptions.RestExceptionHandler
import mx.garsanex.core.extensions.fetch
import mx.garsanex.core.extensions.perform
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.error
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.CreateAdyenTokenLegacyMutation
import mx.garsanex.storage.account.DeleteUserPaymentMethodMutation
import mx.garsanex.storage.account.FetchAdyenPaymentMethodsQuery
import mx.garsanex.storage.account.FetchLegacyPaymentMethodsQuery
import mx.garsanex.storage.account.FetchSavedPaymentMethodsQuery
import mx.garsanex.storage.account.FetchUserPaymentMethodsV2Query
import mx.garsanex.storage.account.FetchVoucherMethodsQuery
import mx.garsanex.storage.account.payment.data.model.CheckoutPaymentCreateApiRequest
import mx.garsanex.storage.account.payment.data.model.toAdyenPaymentMethodData
import mx.garsanex.storage.account.payment.data.model.toAdyenToken
import mx.garsanex.storage.account.payment.data.model.toCheckoutPaymentModal
import mx.garsanex.storage.account.payment.data.model.toPaymentMethods
import mx.garsanex.storage.account.payment.data.model.toVoucherMethods
import mx.garsanex.storage.account.payment.domain.AdyenPaymentMethod
import mx.garsanex.storage.account.payment.domain.AdyenToken
import mx.garsanex.storage.account.payment.domain.PaymentMethod
import mx.garsanex.storage.account.payment.domain.PaymentMethods
import mx.garsanex.storage.account.payment.domain.VoucherMethod
import mx.garsanex.storage.account.payment.exception.PaymentFailureException
import mx.garsanex.storage.tracking.data.toTrackingEvent
import mx.garsanex.storage.type.AydenLocaleEnum
import mx.garsanex.storage.type.GatewaysEnum
import mx.garsanex.storage.type.MoneyInput
import mx.garsanex.storage.type.SourcePlatformTypeEnum
import mx.garsanex.storage.type.UserPaymentMethodFilterInput

class PaymentMethodRemoteDataSource(
    private val apolloClient: ApolloClient,
    private val paymentMethodServiceRetrofit: PaymentMethodServiceRetrofit,
    private val restExceptionHandler: RestExceptionHandler,
) {

    /**
     * Succeeds only when success(), getPaymentMethodsForAdyen and toAdyenPaymentMethodData() are
     * all non-null. A null at any step falls through to the error branch.
     */
    suspend fun fetchAdyenPaymentMethods(authToken: String, amount: Double): Result<AdyenPaymentMethod> {
        val query = createFetchAdyenPaymentMethodsQuery(amount)
        val headers = mutableMapOf("Authorization" to authToken)

        val response = apolloClient.fetch(query, headers)

        val methods = response.success()
            ?.getPaymentMethodsForAdyen
            ?.toAdyenPaymentMethodData()

        return if (methods != null) Result.Success(methods)
        else Result.Error(response.error())
    }

    /**
     * Currency and locale are fixed, so an amount of 150.0 is sent as total 150.0 MXN with the
     * ES_MX locale.
     */
    private fun createFetchAdyenPaymentMethodsQuery(amount: Double) = FetchAdyenPaymentMethodsQuery.builder()
        .locale(AydenLocaleEnum.ES_MX)
        .total(MoneyInput.builder().amount(amount).currency(MX_CURRENCY).build())
        .build()

    /**
     * The caller builds the mutation. Success needs both a mapped token and a null or empty errors
     * list.
     */
    suspend fun createAdyenTokenLegacy(authToken: String, createAdyenTokenMutation: CreateAdyenTokenLegacyMutation): Result<AdyenToken> {
        val headers = mutableMapOf("Authorization" to authToken)

        val response = apolloClient.perform(createAdyenTokenMutation, headers)

        val userPaymentMethod = response.success()
            ?.createPaymentMethodTokenForAdyen
            ?.userPaymentMethod
        val adyenToken = userPaymentMethod?.toAdyenToken()
        // Errors are read separately from the same payload, so a returned userPaymentMethod with
        // one error still yields Result.Error carrying that error's message.
        val errors = response.success()
            ?.createPaymentMethodTokenForAdyen
            ?.errors

        return if (adyenToken != null && (errors.isNullOrEmpty())) Result.Success(adyenToken)
        else Result.Error(response.error(errors?.firstOrNull()?.message))
    }


    suspend fun createAdyenToken(
        authToken: String,
        checkoutPaymentCreateApiRequest: CheckoutPaymentCreateApiRequest
    ): Result<AdyenToken> {
        return try {
            val response = paymentMethodServiceRetrofit.createPaymentMethodTokenForAdyen(authToken, checkoutPaymentCreateApiRequest)

            // A non-null modal is handled as a failure even though the call returned normally. The
            // mapped modal and the optional declined-payment tracking event travel inside
            // PaymentFailureException.
            if(response.modal != null) {
                val modal = response.modal.toCheckoutPaymentModal()
                val tracking = response.tracking?.paymentInfoDeclined?.toTrackingEvent()
                val exception = PaymentFailureException(modal = modal, paymentInfoDeclined = tracking)

                Result.Error(exception = exception)
            } else {
                // Without a modal, the whole response body is mapped to the token.
                val adyenToken = response.toAdyenToken()
                Result.Success(adyenToken)
            }

        } catch (exception: Exception) {
            // Anything thrown by the Retrofit call or by the mapping inside the try is converted
            // by restExceptionHandler.cause instead of propagating.
            Result.Error(exception = restExceptionHandler.cause(exception))
        }
    }
    /**
     * Runs the legacy query and maps userPaymentMethods to a plain list.
     */
    suspend fun fetchLegacyPaymentMethods(authToken: String): Result<List<PaymentMethod>> {
        val query = createFetchLegacyPaymentMethodsQuery()
        val headers = mutableMapOf("Authorization" to authToken)

        val response = apolloClient.fetch(query, headers)

        val methods = response.success()
            ?.userPaymentMethods
            ?.toPaymentMethods()

        return if (methods != null) Result.Success(methods)
        else Result.Error(response.error())
    }

    /**
     * Filters to the ADYEN gateway only. This builder sends the same filter and page size as
     * createFetchSavedPaymentMethodsQuery, but through a different query type.
     */
    private fun createFetchLegacyPaymentMethodsQuery() = FetchLegacyPaymentMethodsQuery.builder()
        .filter(UserPaymentMethodFilterInput.builder().gateway(listOf(GatewaysEnum.ADYEN)).build())
        .first(PAYMENT_METHODS_FIRST_PARAM)
        .build()


    /**
     * Unlike the list variants, this maps userPaymentMethodsV2 into the PaymentMethods domain
     * type.
     */
    suspend fun fetchPaymentMethods(authToken: String): Result<PaymentMethods> {
        val query = createFetchPaymentMethodsQuery()
        val headers = mapOf("Authorization" to authToken)

        val response = apolloClient.fetch(query, headers)

        val methods = response.success()
            ?.userPaymentMethodsV2
            ?.toPaymentMethods()

        return if (methods != null) Result.Success(methods)
        else Result.Error(response.error())
    }

    /**
     * Widens the gateway filter to ADYEN and ADYEN_PAYPAL and also limits results to the APP
     * source platform.
     */
    private fun createFetchPaymentMethodsQuery() = FetchUserPaymentMethodsV2Query.builder()
        .filter(
            UserPaymentMethodFilterInput.builder()
                .source(SourcePlatformTypeEnum.APP)
                .gateway(listOf(GatewaysEnum.ADYEN, GatewaysEnum.ADYEN_PAYPAL))
                .build()
        )
        .first(PAYMENT_METHODS_FIRST_PARAM)
        .build()

    /**
     * The only call here sent without an Authorization header. The query takes no arguments.
     */
    suspend fun fetchVoucherMethods(): Result<List<VoucherMethod>> {
        val query = FetchVoucherMethodsQuery.builder().build()
        val response = apolloClient.fetch(query)
        val methods = response.success()
            ?.pantryVoucherMethods
            ?.toVoucherMethods()

        return if (methods != null) Result.Success(methods)
        else Result.Error(response.error())
    }

    suspend fun deletePaymentMethod(authToken: String, id: String): Result<Unit> {
        val mutation = DeleteUserPaymentMethodMutation(id)
        val headers = mutableMapOf("Authorization" to authToken)

        val response = apolloClient.perform(mutation, headers)
        val data = response.success()
        // If data is present but deleteUserPaymentMethod is null, errors is null too, so the
        // result is still Result.Success.
        val errors = data?.deleteUserPaymentMethod?.errors

        // A missing payload or a non-empty errors list produces an error. The first message, if
        // any, is passed to response.error.
        return if (data != null && errors.isNullOrEmpty()) Result.Success(Unit)
        else Result.Error(exception = response.error(errors?.firstOrNull()?.message))
    }

    /**
     * Maps the userPaymentMethods field of the saved-methods query, and takes the same error
     * fallback as the other fetches.
     */
    suspend fun fetchSavedPaymentMethods(authToken: String): Result<List<PaymentMethod>> {
        val query = createFetchSavedPaymentMethodsQuery()
        val headers = mutableMapOf("Authorization" to authToken)

        val response = apolloClient.fetch(query, headers)

        val methods = response.success()
            ?.userPaymentMethods
            ?.toPaymentMethods()

        return if (methods != null) Result.Success(methods)
        else Result.Error(response.error())
    }

    private fun createFetchSavedPaymentMethodsQuery() = FetchSavedPaymentMethodsQuery.builder()
        .filter(UserPaymentMethodFilterInput.builder().gateway(listOf(GatewaysEnum.ADYEN)).build())
        .first(PAYMENT_METHODS_FIRST_PARAM)
        .build()

    companion object {
        // Used only as the currency of the Adyen total.
        private const val MX_CURRENCY = "MXN"
        // Sent as the first argument of the legacy, V2 and saved payment-method queries.
        private const val PAYMENT_METHODS_FIRST_PARAM = 20
    }

}
