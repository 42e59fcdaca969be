/*
 * Adds a variant line to a shopping list for the current user, then marks the matching product as
 * already on a shopping list through ProductsRepository. The user lookup runs first, and an error
 * from it ends the call before any request is sent.
 */
package mx.garsanex.storage.shoppinglist.domain

import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.products.data.ProductsRepository
import mx.garsanex.storage.shoppinglist.data.ShoppingListRepository

class AddShoppingListLineUseCase @Inject constructor(private val userRepository: UserRepository,
                                                     private val shoppingListRepository: ShoppingListRepository,
                                                     private val productsRepository: ProductsRepository){

  suspend fun addShoppingListLine(id: String, variantLineInput: VariantLineInput): Result<ShoppingList> {
    val userResult = userRepository.getOrFetchUser()
    if (userResult is Result.Error) {
      return userResult
    }
    val user: User? = userResult.success()
    // When no user is available, the request still goes out with an empty token.
    val result = shoppingListRepository.addShoppingListLine(user?.jwtToken ?: "", id, variantLineInput)
    // The product update runs only after a successful add. If the returned list holds no product
    // for the variant, nothing is updated, and the result is still returned as is.
    if (result is Result.Success) {
      // Update current product as addedToShoppingList.
      result.data.findProduct(variantLineInput.variantId)?.let { product ->
        productsRepository.updateAlreadyOnShoppingListProduct(product.id)
      }
    }
    return result
  }

}
