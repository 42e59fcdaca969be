/*
 * Renames a shopping list. After resolving the current user, it sends the user's token, the list
 * id and the new name to the repository and returns its result.
 */
package mx.garsanex.storage.shoppinglist.domain

import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.shoppinglist.data.ShoppingListRepository

class UpdateShoppingListUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val shoppingListRepository: ShoppingListRepository
) {

    suspend fun updateShoppingList(id: String, name: String): Result<ShoppingList> {
        val userResult = userRepository.getOrFetchUser()
        // User errors are returned unchanged. A null user or token gives an empty token.
        if (userResult is Result.Error) {
            return userResult
        }
        val user: User? = userResult.success()
        val jwtToken = user?.jwtToken ?: ""
        return shoppingListRepository.updateShoppingList(jwtToken, id, name)
    }
}
