/*
 * Removes a variant line from a shopping list for the current user. It resolves the user's token
 * first and returns the list that the repository gives back.
 */
package mx.garsanex.storage.shoppinglist.domain

import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.shoppinglist.data.ShoppingListRepository

class DeleteShoppingListLinesUseCase @Inject constructor(private val userRepository: UserRepository,
                                                         private val shoppingListRepository: ShoppingListRepository){

  suspend fun deleteShoppingListLine(id: String, variantLineInput: VariantLineInput): Result<ShoppingList> {
    val userResult = userRepository.getOrFetchUser()
    // A failed user lookup ends here without contacting the repository.
    if (userResult is Result.Error) {
      return userResult
    }
    val user: User? = userResult.success()
    // Unlike adding a line, this updates no product state after a successful removal.
    return shoppingListRepository.deleteShoppingListLine(user?.jwtToken ?:"", id, variantLineInput)
  }

}
