/*
 * Checks product availability for the current user. It first gets or fetches the user, and only on
 * success asks the stock repository which products are unavailable, either at the saved location's
 * postal code or at one the caller supplies.
 */
package mx.garsanex.storage.stock.domain

import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.location.data.LocationAddressRepository
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.stock.data.StockRepository

class ValidateStockProductsUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val locationAddressRepository: LocationAddressRepository,
    private val stockRepository: StockRepository
) {
    suspend fun fetchUnavailableProducts(products: List<Product>): Result<List<Product>> {
        // A failed user lookup is returned as is, so no stock request is made. The user's JWT, or
        // an empty string when it is absent, becomes the auth token.
        return when(val proceeding = userRepository.getOrFetchUser()) {
            is Result.Success -> {
                stockRepository.fetchUnavailableProducts(
                    authToken = proceeding.success()?.jwtToken ?: "",
                    zipCode = locationAddressRepository.getZipCode(),
                    products = products
                )
            }
            is Result.Error -> proceeding
        }
    }

    /**
     * Same flow as fetchUnavailableProducts, but the caller's zip code replaces the one read from
     * LocationAddressRepository.
     */
    suspend fun fetchUnavailableProductsByZipCode(products: List<Product>, zipCode: String): Result<List<Product>> {
        return when(val proceeding = userRepository.getOrFetchUser()) {
            is Result.Success -> {
                stockRepository.fetchUnavailableProducts(
                    authToken = proceeding.success()?.jwtToken ?: "",
                    zipCode = zipCode,
                    products = products
                )
            }
            is Result.Error -> proceeding
        }
    }
}
