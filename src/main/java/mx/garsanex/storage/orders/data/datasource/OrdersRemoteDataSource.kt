/*
 * Fetches and updates a user's orders over two transports: GraphQL queries and mutations through
 * an Apollo client, and REST calls through a Retrofit service. Every public method is a suspend
 * function that sends the auth token as the Authorization header, and the REST calls also send the
 * zip code as a header. GraphQL results come back already wrapped in Result; each method maps the
 * payload to a domain type, or returns response.error() when the payload or the mapping is null.
 * REST methods catch any exception and turn it into an Error through restExceptionHandler.cause.
 */
package mx.garsanex.storage.orders.data.datasource

import com.apollographql.apollo3.ApolloClient
import mx.garsanex.core.exceptions.RestExceptionHandler
import mx.garsanex.core.extensions.fetch
import mx.garsanex.core.extensions.perform
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.error
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.FetchLastActiveOrderQuery
import mx.garsanex.storage.account.FetchOrderLinesQuery
import mx.garsanex.storage.account.FetchOrderPaymentMethodQuery
import mx.garsanex.storage.account.FetchOrdersQuery
import mx.garsanex.storage.account.FetchRescheduleDeliveryDatesQuery
import mx.garsanex.storage.account.FetchRescheduleRejectionReasonsQuery
import mx.garsanex.storage.account.UpdateDeliveryDateOrderMutation
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.checkout.domain.DeliveryDayLegacy
import mx.garsanex.storage.checkout.domain.toCheckoutLineInputList
import mx.garsanex.storage.order.EditOrderMutation
import mx.garsanex.storage.orders.data.datasource.remote.rest.LastOrderApiResponse
import mx.garsanex.storage.orders.data.datasource.remote.rest.OrderDetailApiResponse
import mx.garsanex.storage.orders.data.datasource.remote.rest.OrderRetrofitService
import mx.garsanex.storage.orders.data.datasource.remote.rest.RecentProductsApiResponse
import mx.garsanex.storage.orders.data.datasource.remote.rest.toOrder
import mx.garsanex.storage.orders.data.datasource.remote.rest.toOrderTrackingStatus
import mx.garsanex.storage.orders.data.datasource.remote.rest.toProductCollection
import mx.garsanex.storage.orders.data.model.toActiveOrderTracking
import mx.garsanex.storage.orders.data.model.toOrder
import mx.garsanex.storage.orders.data.model.toOrderList
import mx.garsanex.storage.orders.data.model.toOrderPaymentMethod
import mx.garsanex.storage.orders.data.model.toReasons
import mx.garsanex.storage.orders.data.model.toRescheduleDates
import mx.garsanex.storage.orders.data.model.toRescheduleSameDayDates
import mx.garsanex.storage.orders.domain.ActiveOrderTracking
import mx.garsanex.storage.orders.domain.LastOrderTrackingStatus
import mx.garsanex.storage.orders.domain.Order
import mx.garsanex.storage.orders.domain.OrderPaymentMethod
import mx.garsanex.storage.orders.domain.RescheduleOrderInput
import mx.garsanex.storage.orders.domain.RescheduleReason
import mx.garsanex.storage.orders.domain.toUpdateDeliveryDateOrderMutation
import mx.garsanex.storage.products.domain.ProductCollection
import mx.garsanex.storage.type.ChildOrderInput

/**
 * Holds only its three injected collaborators as read-only fields and keeps no state between
 * calls, so the methods can be called in any order.
 */
class OrdersRemoteDataSource(
    private val apolloClient: ApolloClient,
    private val orderRetrofit: OrderRetrofitService,
    private val restExceptionHandler: RestExceptionHandler
) {

    /**
     * Passes ORDERS_FIRST_PARAM (12) as the query's first argument and maps myOrders to a list of
     * domain orders.
     */
    suspend fun fetchOrders(authToken: String): Result<List<Order>> {
        val response: Result<FetchOrdersQuery.Data> =
            apolloClient.fetch(
                query = FetchOrdersQuery.builder()
                    .first(ORDERS_FIRST_PARAM)
                    .build(),
                headers = mutableMapOf("Authorization" to authToken)
            )

        response.success()?.myOrders?.let {
            return Result.Success(it.toOrderList())
        }

        // Also reached when the call succeeded but myOrders was null.
        return Result.Error(response.error())
    }

    suspend fun fetchOrder(authToken: String, zipCode: String, orderId: String): Result<Order> {
        return try {
            val response: OrderDetailApiResponse = orderRetrofit.fetchOrder(
                orderId = orderId,
                mapOf("Authorization" to authToken, "zipCode" to zipCode)
            )
            // The mapping can yield null; in that case the server's message is wrapped in an
            // Exception so that it goes through the same handler as thrown failures.
            val order = response.toOrder()

            order?.let {
                // This return leaves fetchOrder directly, so the Error below is built only when
                // the order is null.
                return Result.Success(it)
            }

            Result.Error(
                restExceptionHandler.cause(
                    Exception(
                        response.message
                    )
                )
            )
        } catch (e: Exception) {
            // Catches failures from both the network call and the toOrder mapping.
            Result.Error(
                restExceptionHandler.cause(e)
            )
        }
    }

    suspend fun fetchOrderLines(authToken: String, orderId: String): Result<Order> {

        val response: Result<FetchOrderLinesQuery.Data> =
            apolloClient.fetch(
                query = FetchOrderLinesQuery(orderId),
                headers = mutableMapOf("Authorization" to authToken)
            )

        // Returns a full Order built from the order node, not a bare list of lines.
        response.success()?.order?.let {
            return Result.Success(it.toOrder())
        }

        return Result.Error(response.error())
    }

    suspend fun fetchActiveOrder(authToken: String): Result<ActiveOrderTracking> {
        val response: Result<FetchLastActiveOrderQuery.Data> =
            apolloClient.fetch(
                query = FetchLastActiveOrderQuery(),
                headers = mutableMapOf("Authorization" to authToken)
            )

        // Null at any step, whether lastActiveOrder is missing or the mapping returns null, falls
        // through to the Error below.
        response.success()?.lastActiveOrder?.toActiveOrderTracking()?.let {
            return Result.Success(it)
        }

        return Result.Error(response.error())
    }

    suspend fun fetchOrderPaymentMethod(
        authToken: String,
        orderId: String
    ): Result<OrderPaymentMethod> {
        val query = FetchOrderPaymentMethodQuery(orderId)
        val response = apolloClient.fetch(
            query = query,
            headers = mutableMapOf("Authorization" to authToken)
        )

        // Reads the childOrderPayment field for the given order id.
        response.success()?.childOrderPayment?.toOrderPaymentMethod()?.let {
            return Result.Success(it)
        }

        return Result.Error(response.error())
    }

    suspend fun editOrder(
        authToken: String,
        orderId: String,
        checkoutLines: List<CheckoutLine>
    ): Result<Unit> {
        val mutation = createEditOrderMutation(orderId, checkoutLines)
        val response = apolloClient.perform(
            mutation = mutation,
            headers = mutableMapOf("Authorization" to authToken)
        )

        val data = response.success()?.createChildOrder
        // Success needs a non-null createChildOrder with a null or empty errors list. For example,
        // errors [{message "X"}] gives response.error("X"), and a null createChildOrder gives
        // response.error(null).
        if (!data?.errors.isNullOrEmpty() || data == null) {
            val error = response.error(data?.errors?.firstOrNull()?.message)
            return Result.Error(error)
        }
        return Result.Success(Unit)
    }

    /**
     * Wraps the order id and the checkout lines, converted to GraphQL line inputs, in one
     * ChildOrderInput.
     */
    private fun createEditOrderMutation(
        orderId: String,
        cartLines: List<CheckoutLine>
    ): EditOrderMutation =
        EditOrderMutation
            .builder()
            .input(
                ChildOrderInput
                    .builder()
                    .orderId(orderId)
                    .lines(cartLines.toCheckoutLineInputList())
                    .build()
            ).build()

    suspend fun fetchRescheduleDeliveryDates(
        authToken: String,
        orderId: String
    ): Result<List<DeliveryDayLegacy>> {
        val query = FetchRescheduleDeliveryDatesQuery
            .builder()
            .orderId(orderId)
            .build()

        val response: Result<FetchRescheduleDeliveryDatesQuery.Data> =
            apolloClient.fetch(
                query = query,
                headers = mutableMapOf("Authorization" to authToken)
            )

        // Same-day slots are mapped first because whether they are empty is passed to
        // toRescheduleDates as isEmptySameDay.
        val sameDay: List<DeliveryDayLegacy>? =
            response.success()?.rescheduleSlots?.toRescheduleSameDayDates()
        val deliveryDays = response.success()?.rescheduleSlots?.toRescheduleDates(
            isEmptySameDay = sameDay.isNullOrEmpty()
        )


        return when {
            // Same-day dates come first in the result. For example, sameDay [A] and deliveryDays
            // [B, C] give [A, B, C]. If only one list is null, orEmpty treats it as empty, and
            // only when both are null does the method return an Error.
            sameDay != null || deliveryDays != null -> {
                val result = sameDay.orEmpty() + deliveryDays.orEmpty()
                Result.Success(result)
            }

            else -> Result.Error(response.error())
        }
    }

    suspend fun fetchRescheduleRejectionReasons(
        authToken: String,
        orderId: String
    ): Result<List<RescheduleReason>> {

        val response: Result<FetchRescheduleRejectionReasonsQuery.Data> =
            apolloClient.fetch(
                query = FetchRescheduleRejectionReasonsQuery(orderId),
                headers = mutableMapOf("Authorization" to authToken)
            )

        // Rejection reasons are read from the same rescheduleSlots field as the delivery dates,
        // through a different mapper.
        response.success()?.rescheduleSlots?.toReasons()?.let {
            return Result.Success(it)
        }

        return Result.Error(response.error())
    }

    suspend fun updateDeliveryDateOrder(
        authToken: String,
        rescheduleOrderInput: RescheduleOrderInput
    ): Result<Unit> {
        val response: Result<UpdateDeliveryDateOrderMutation.Data> =
            apolloClient.perform(
                mutation = rescheduleOrderInput.toUpdateDeliveryDateOrderMutation(),
                headers = mutableMapOf("Authorization" to authToken)
            )

        val data = response.success()
        val errors = data?.updateOrderDeliveryDate?.errors
        // Unlike editOrder, this check tests the whole response data for null, not the
        // updateOrderDeliveryDate node. A response whose updateOrderDeliveryDate is null therefore
        // counts as success, while the first error message, if any, is passed to response.error().
        if (!errors.isNullOrEmpty() || data == null) {
            val error = response.error(errors?.firstOrNull()?.message)
            return Result.Error(error)
        }
        return Result.Success(Unit)
    }

    suspend fun fetchLastOrderStatus(
        authToken: String,
        zipCode: String,
        urlPath: String
    ): Result<LastOrderTrackingStatus> {
        try {
            // The caller supplies the endpoint path, so this method does not fix which URL is
            // called.
            val response: LastOrderApiResponse = orderRetrofit.fetchLastOrderStatus(
                path = urlPath,
                headers = mapOf("Authorization" to authToken, "zipCode" to zipCode)
            )
            // A null status leads to an Error built from the response's errorMessage.
            val status = response.toOrderTrackingStatus()

            status?.let {
                return Result.Success(it)
            }

            return Result.Error(
                restExceptionHandler.cause(
                    Exception(response.errorMessage)
                )
            )
        } catch (e: Exception) {
            return Result.Error(
                restExceptionHandler.cause(e)
            )
        }
    }

    /**
     * The same default path is used twice: as the parameter default and as the fallback below when
     * the caller passes an empty path.
     */
    suspend fun fetchRecentProducts(
        authToken: String,
        zipCode: String,
        isLoyalty: Boolean,
        date: String,
        urlPath: String = "v1/orders/products/recent"
    ): Result<ProductCollection> {
        return try {
            val response: RecentProductsApiResponse = orderRetrofit.fetchRecentProducts(
                path = urlPath.ifEmpty { "v1/orders/products/recent" },
                headers = mapOf("Authorization" to authToken, "zipCode" to zipCode),
                date = date
            )

            // The isLoyalty flag only affects how the products are mapped. The mapped collection
            // is returned as success without a null check, so failure comes only from an
            // exception.
            with(response.toProductCollection(isLoyalty)) {
                return Result.Success(this)
            }
        } catch (e: Exception) {
            return Result.Error(
                restExceptionHandler.cause(e)
            )
        }
    }

    companion object {
        /**
         * Page size requested by fetchOrders.
         */
        private const val ORDERS_FIRST_PARAM: Int = 12
    }
}
