/*
 * Fetches the delivery fee for a cart total and product list through the remote cart data source.
 * The user is read first to get its JWT, then the zip code. Each product becomes a
 * CartProductInput that keeps its quantity and has its id run through Base64Encoder.digitDecode,
 * and all of them go out in one request. A failed user lookup stops the call before the zip code
 * is read.
 */
package mx.garsanex.storage.account.cart.domain

import javax.inject.Inject
import mx.garsanex.core.encoding.Base64Encoder
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.cart.data.datasource.remote.CartRemoteDataSource
import mx.garsanex.storage.account.cart.data.model.CartProductInput
import mx.garsanex.storage.account.location.data.LocationAddressRepository
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.products.domain.Product

class GetDeliveryFeeUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val locationAddressRepository: LocationAddressRepository,
    private val cartRemoteDataSource: CartRemoteDataSource,
    private val base64Encoder: Base64Encoder
) {
    suspend fun fetchDeliveryFee(
        totalAmount: Double,
        products: List<Product>
    ): Result<DeliveryFee> {
        val userResult = userRepository.getUser()
        // A failed user lookup is passed through unchanged
        if (userResult is Result.Error) return userResult
        val user: User? = userResult.success()
        // A null user gives an empty auth token, and the fee request is still sent.
        val jwtToken = user?.jwtToken.orEmpty()
        val zipCode = locationAddressRepository.getZipCode()
        return cartRemoteDataSource.fetchDeliveryFee(
            authToken = jwtToken,
            zipCode = zipCode,
            totalAmount = totalAmount,
            cartProductInputs = products.map {
                CartProductInput(
                    id = base64Encoder.digitDecode(it.id),
                    quantity = it.quantity
                )
            }
        )
    }
}
