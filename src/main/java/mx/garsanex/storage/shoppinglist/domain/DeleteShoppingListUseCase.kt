/*
 * Deletes a shopping list by id after resolving the current user, yielding a Result<Unit> with no
 * list data on success.
 */
package mx.garsanex.storage.shoppinglist.domain

import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.shoppinglist.data.ShoppingListRepository

/**
 * Deletes a shopping list of the current user.
 */
class DeleteShoppingListUseCase @Inject constructor(private val userRepository: UserRepository,
                                                    private val shoppingListRepository: ShoppingListRepository) {

  suspend fun deleteShoppingList(id: String): Result<Unit> {
    val userResult = userRepository.getOrFetchUser()
    if (userResult is Result.Error) {
      // The user error is returned as the Result<Unit>, so no delete request is sent.
      return userResult
    }
    val user: User? = userResult.success()
    // With a null user, the delete is still attempted with an empty token.
    return shoppingListRepository.deleteShoppingList(user?.jwtToken ?: "", id)
  }
}
