/*
 * Resolves a product for the current user, picking the postal code and loyalty status before
 * delegating to ProductsRepository. If the user lookup is not a success, the product is requested
 * without a token or loyalty flag. Otherwise the user's JWT and loyalty-club membership are passed
 * along.
 */
package mx.garsanex.storage.products.domain

import javax.inject.Inject
import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.location.data.LocationAddressRepository
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.account.user.domain.isLoyaltyClubJoined
import mx.garsanex.storage.products.data.ProductsRepository

class GetProductUseCase
@Inject
constructor(
    private val userRepository: UserRepository,
    private val productsRepository: ProductsRepository,
    private val locationAddressRepository: LocationAddressRepository
) {

  suspend fun getCacheOrFetchProduct(
      id: String,
      refresh: Boolean = false,
      zipCode: String
  ): Result<Product> {
    // An empty or whitespace-only zipCode falls back to the stored location zip code.
    val postalCode =
        if (zipCode.isNotBlank()) zipCode else locationAddressRepository.getZipCode()
    val result = userRepository.getOrFetchUser()

    if (result !is Result.Success) {
      return productsRepository.getCacheOrFetchProduct(
          id = id,
          zipCode = postalCode,
          refresh = refresh
      )
    }
    val user = result.success()
    // A success that carries a null user still takes this path, with an empty token.
    val token = user?.jwtToken ?: ""
    val isLoyaltyClubJoined = isLoyaltyUser(user)

    return productsRepository.getCacheOrFetchProduct(token, id, postalCode, refresh, isLoyaltyClubJoined)
  }

  // Makes a second repository call with the user's JWT; a failed or null loyalty result falls back
  // to orDefault().
  private suspend fun isLoyaltyUser(user: User?): Boolean {
    if (user == null) return Boolean.default_()

    val result = userRepository.fetchLoyaltyClubUser(user.jwtToken)
    val loyaltyUser = result.success()
    return loyaltyUser?.isLoyaltyClubJoined().orDefault()
  }
}
