/*
 * Fetches every shopping list of the current user by resolving the user first and then sending its
 * token to the repository.
 */
package mx.garsanex.storage.shoppinglist.domain

import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.shoppinglist.data.ShoppingListRepository

class GetShoppingListsUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val shoppingListRepository: ShoppingListRepository
) {

    suspend fun getShoppingLists(): Result<List<ShoppingList>> {
        val userResult = userRepository.getOrFetchUser()
        // A user error is returned unchanged, so no fetch is made.
        if (userResult is Result.Error) {
            return userResult
        }
        val user: User? = userResult.success()
        // A null user or token falls back to an empty token instead of failing.
        val jwtToken = user?.jwtToken ?: ""
        return shoppingListRepository.fetchShoppingLists(jwtToken)
    }
}
