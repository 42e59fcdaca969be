/*
 * Gives order features one entry point over two sources: a remote source whose calls take the
 * caller's auth token, and a local store holding an order with its products. Remote methods pass
 * each argument straight through and return whatever the remote source returns. Local writes turn
 * domain Order and Product values into entities tagged CacheProductType.ORDER and tied to an order
 * id. Local reads map the stored order-with-products back into Product lists, either once or as a
 * Flow. The class keeps no state beyond its two sources and catches nothing, so any exception from
 * a source reaches the caller.
 */
package mx.garsanex.storage.orders.data

import kotlinx.coroutines.flow.Flow
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.orders.data.datasource.OrdersRemoteDataSource
import mx.garsanex.storage.orders.data.datasource.local.OrderLocalDataSource
import mx.garsanex.storage.orders.data.datasource.local.toProducts
import mx.garsanex.storage.orders.data.datasource.local.toProductsFlow
import mx.garsanex.storage.orders.domain.Order
import mx.garsanex.storage.orders.domain.RescheduleOrderInput
import mx.garsanex.storage.orders.domain.toOrderEntity
import mx.garsanex.storage.orders.domain.toProductEntities
import mx.garsanex.storage.products.data.datasource.local.CacheProductType
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.toProductEntity
import mx.garsanex.storage.products.domain.toProductsEntityList

class OrdersRepository(
    private val ordersRemoteDataSource: OrdersRemoteDataSource,
    private val orderLocalDataSource: OrderLocalDataSource,
) {

    /**
     * Each remote read forwards the auth token and ids unchanged, so filtering and error handling
     * happen in the remote source or in the caller.
     */
    suspend fun fetchOrders(
        authToken: String,
    ) =
        ordersRemoteDataSource.fetchOrders(authToken = authToken)

    suspend fun fetchOrder(
        authToken: String,
        zipCode: String,
        orderId: String,
    ) =
        ordersRemoteDataSource.fetchOrder(
            authToken = authToken,
            zipCode = zipCode,
            orderId = orderId,
        )

    suspend fun fetchOrderLines(
        authToken: String,
        orderId: String,
    ) =
        ordersRemoteDataSource.fetchOrderLines(authToken = authToken, orderId = orderId)

    suspend fun fetchActiveOrder(authToken: String) =
        ordersRemoteDataSource.fetchActiveOrder(authToken = authToken)

    suspend fun fetchOrderPaymentMethod(
        authToken: String,
        orderId: String,
    ) =
        ordersRemoteDataSource.fetchOrderPaymentMethod(authToken = authToken, orderId = orderId)

    /**
     * checkoutLines are sent to the remote source as its checkoutLines argument.
     */
    suspend fun editOrder(authToken: String, orderId: String, checkoutLines: List<CheckoutLine>) =
        ordersRemoteDataSource.editOrder(authToken = authToken, orderId = orderId, checkoutLines = checkoutLines)

    /**
     * Both the order entity and its product entities come from the same Order and are handed to
     * the local source in one call.
     */
    suspend fun storeOrder(order: Order) =
        orderLocalDataSource.storeOrderAndProducts(
            orderEntity = order.toOrderEntity(),
            productEntities = order.toProductEntities(),
        )

    /**
     * Maps each emission of the local order-with-products flow to a Product list.
     */
    fun getOrderProductsFlow(): Flow<List<Product>> =
        orderLocalDataSource.getOrderWithProductsFlow().toProductsFlow()

    /**
     * One-shot read of the same stored data that getOrderProductsFlow observes.
     */
    suspend fun getOrderProducts() =
        orderLocalDataSource.getOrderWithProducts().toProducts()

    /**
     * Clears the locally stored order together with its products.
     */
    suspend fun deleteOrder() =
        orderLocalDataSource.deleteOrderAndProducts()

    /**
     * Uses the product's current quantity as its order initial quantity, so a product stored with
     * quantity 3 records an initial quantity of 3.
     */
    suspend fun storeProduct(orderId: String, product: Product) =
        orderLocalDataSource.storeProduct(
            productEntity = product.toProductEntity(
                cacheProductType = CacheProductType.ORDER,
                orderInitialQuantity = product.quantity,
                orderId = orderId
            )
        )

    suspend fun deleteProduct(id: String) =
        orderLocalDataSource.deleteProduct(id = id)

    /**
     * Unlike storeProduct, this keeps the product's existing orderInitialQuantity, so editing a
     * quantity does not move the baseline: a product stored with initial 3 and now at quantity 5
     * still records initial 3.
     */
    suspend fun updateProduct(orderId: String, product: Product) =
        orderLocalDataSource.storeOrUpdateProduct(
            product.toProductEntity(
                cacheProductType = CacheProductType.ORDER,
                orderInitialQuantity = product.orderInitialQuantity,
                orderId = orderId,
            )
        )

    /**
     * No custom initial quantity is passed here; orderId ties every entity to the same order.
     */
    suspend fun updateProducts(orderId: String, products: List<Product>) =
        orderLocalDataSource.storeOrUpdateProducts(
            productEntities = products.toProductsEntityList(
                cacheProductType = CacheProductType.ORDER,
                orderId = orderId,
            )
        )

    /**
     * Rescheduling uses three remote calls. Delivery dates and rejection reasons are looked up by
     * orderId, and the change itself is sent through updateDeliveryDateOrder.
     */
    suspend fun fetchRescheduleDeliveryDates(authToken: String, orderId: String) =
        ordersRemoteDataSource.fetchRescheduleDeliveryDates(authToken = authToken, orderId = orderId)

    suspend fun fetchRescheduleRejectionReasons(authToken: String, orderId: String) =
        ordersRemoteDataSource.fetchRescheduleRejectionReasons(authToken = authToken, orderId = orderId)

    suspend fun updateDeliveryDateOrder(
        authToken: String,
        rescheduleOrderInput: RescheduleOrderInput,
    ) =
        ordersRemoteDataSource.updateDeliveryDateOrder(
            authToken = authToken,
            rescheduleOrderInput = rescheduleOrderInput,
        )

    /**
     * urlPath is passed to the remote source along with the zip code.
     */
    suspend fun fetchLastOrderStatus(authToken: String, zipCode: String, urlPath: String) =
        ordersRemoteDataSource.fetchLastOrderStatus(
            authToken = authToken,
            zipCode = zipCode,
            urlPath = urlPath
        )

    /**
     * Calls the remote fetchRecentProducts under another name. Named arguments keep the reordered
     * parameters matched.
     */
    suspend fun fetchRecentCollection(
        authToken: String,
        zipCode: String,
        urlPath: String,
        isLoyalty: Boolean,
        date: String,
    ) =
        ordersRemoteDataSource.fetchRecentProducts(
            authToken = authToken,
            zipCode = zipCode,
            isLoyalty = isLoyalty,
            date = date,
            urlPath = urlPath,
        )
}
