/*
 * Asks the remote cart service for a delivery fee and wraps the outcome in a Result. The zip code,
 * total amount and product lines are packed into one request body and sent with the auth token
 * through the Retrofit interface, and the reply is mapped to the domain DeliveryFee.
 */
package mx.garsanex.storage.account.cart.data.datasource.remote

import mx.garsanex.core.exceptions.RestExceptionHandler
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.cart.data.model.CartProductInput
import mx.garsanex.storage.account.cart.data.model.DeliveryFeeRequestModel
import mx.garsanex.storage.account.cart.data.model.toDeliveryFee
import mx.garsanex.storage.account.cart.domain.DeliveryFee

class CartRemoteDataSource(
    private val cartServiceRetrofit: CartServiceRetrofit,
    private val restExceptionHandler: RestExceptionHandler
) {

    suspend fun fetchDeliveryFee(
        authToken: String,
        zipCode: String,
        totalAmount: Double,
        cartProductInputs: List<CartProductInput>
    ): Result<DeliveryFee> {
        return try {
            val model = DeliveryFeeRequestModel(
                zipCode,
                totalAmount,
                cartProductInputs
            )
            val response = cartServiceRetrofit.fetchDeliveryFee(authToken, model)
            Result.Success(response.toDeliveryFee())
        } catch (e: Exception) {
            // Any exception thrown by the call or by the mapping becomes Result.Error through the
            // handler, so callers never see it thrown.
            Result.Error(restExceptionHandler.cause(e))
        }
    }
}
