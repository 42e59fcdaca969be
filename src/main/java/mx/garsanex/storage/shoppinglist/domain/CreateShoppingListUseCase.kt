/*
 * Resolves the current user, fetching it if needed, then creates a named shopping list with that
 * user's token through the repository.
 */
package mx.garsanex.storage.shoppinglist.domain

import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.shoppinglist.data.ShoppingListRepository

/**
 * Creates a shopping list for the current user.
 */
class CreateShoppingListUseCase @Inject constructor(private val userRepository: UserRepository,
                                                    private val shoppingListRepository: ShoppingListRepository){

  suspend fun createShoppingList(name: String): Result<ShoppingList> {
    val userResult = userRepository.getOrFetchUser()
    // An error from the user lookup is returned directly, so no create request is sent.
    if (userResult is Result.Error) {
      return userResult
    }
    val user: User? = userResult.success()
    // A null user yields an empty token, and the request is still sent.
    return shoppingListRepository.createShoppingList(user?.jwtToken ?: "", name)
  }
}
