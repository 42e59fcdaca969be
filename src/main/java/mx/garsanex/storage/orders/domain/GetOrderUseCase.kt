/*
 * Reads the current user and passes its token to the orders repository along with the order id.
 * The full-order fetch also sends the stored zip code. A failed user lookup is returned as is,
 * before any order call. The two product calls skip the user entirely and go straight to the
 * repository.
 */
package mx.garsanex.storage.orders.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.location.data.LocationAddressRepository
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.orders.data.OrdersRepository
import mx.garsanex.storage.products.domain.Product

class GetOrderUseCase @Inject constructor(
    private val ordersRepository: OrdersRepository,
    private val userRepository: UserRepository,
    private val locationAddressRepository: LocationAddressRepository
) {
    suspend fun fetchOrder(orderId: String): Result<Order> {
        val userResult = userRepository.getUser()
        // The zip code is requested before the user result is checked.
        val zipCode = locationAddressRepository.getZipCode()
        // On a user error the zip code has already been read, but the orders repository is never
        // called.
        if (userResult is Result.Error) return userResult
        val user = userResult.success()
        // A null user or token is sent as an empty string rather than ending the call here.
        return ordersRepository.fetchOrder(user?.jwtToken.orEmpty(), zipCode, orderId)
    }

    suspend fun fetchOrderLines(orderId: String): Result<Order> {
        val userResult = userRepository.getUser()
        if (userResult is Result.Error) return userResult
        val user = userResult.success()
        return ordersRepository.fetchOrderLines(user?.jwtToken.orEmpty(), orderId)
    }

    fun getOrderProductsFlow(): Flow<List<Product>> = ordersRepository.getOrderProductsFlow()

    suspend fun getOrderProducts(): List<Product> = ordersRepository.getOrderProducts()
}
