/*
 * Fetches one shopping list by id for the current user. It resolves the user first, then reads the
 * zip code, and passes the user's token, the id and the zip code to the shopping list repository.
 */
package mx.garsanex.storage.shoppinglist.domain

import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.location.data.LocationAddressRepository
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.shoppinglist.data.ShoppingListRepository

class GetShoppingListUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val locationAddressRepository: LocationAddressRepository,
    private val shoppingListRepository: ShoppingListRepository
) {

    suspend fun getShoppingList(id: String): Result<ShoppingList> {
        val userResult = userRepository.getOrFetchUser()
        // A failed user lookup is returned unchanged, so the list fetch is never attempted.
        if (userResult is Result.Error) {
            return userResult
        }
        val user: User? = userResult.success()
        val jwtToken = user?.jwtToken ?: ""
        val zipCode = locationAddressRepository.getZipCode()
        return shoppingListRepository.fetchShoppingList(jwtToken, id, zipCode)
    }
}
