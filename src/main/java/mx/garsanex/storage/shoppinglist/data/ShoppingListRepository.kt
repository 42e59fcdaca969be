/*
 * Passes shopping list requests straight through to ShoppingListRemoteDataSource and returns its
 * Result unchanged. Each call takes the caller's auth token as its first argument. Only the line
 * add and delete calls reshape their input: they turn the VariantLineInput into a mutation object
 * bound to the list id before making the call.
 */
package mx.garsanex.storage.shoppinglist.data

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.shoppinglist.data.datasource.ShoppingListRemoteDataSource
import mx.garsanex.storage.shoppinglist.domain.ShoppingList
import mx.garsanex.storage.shoppinglist.domain.VariantLineInput
import mx.garsanex.storage.shoppinglist.domain.toAddShoppingListLinesMutation
import mx.garsanex.storage.shoppinglist.domain.toDeleteShoppingListLinesMutation

class ShoppingListRepository(private val shoppingListRemoteDataSource: ShoppingListRemoteDataSource) {

  suspend fun createShoppingList(authToken: String, name: String)
      : Result<ShoppingList> {
    return shoppingListRemoteDataSource.createShoppingList(authToken, name)
  }

  suspend fun fetchShoppingLists(authToken: String): Result<List<ShoppingList>> {
    return shoppingListRemoteDataSource.fetchShoppingLists(authToken)
  }

  /**
   * zipCode is forwarded only on this single-list fetch; no other call here takes one.
   */
  suspend fun fetchShoppingList(authToken: String, id: String, zipCode: String): Result<ShoppingList> {
    return shoppingListRemoteDataSource.fetchShoppingList(authToken, id, zipCode)
  }

  suspend fun updateShoppingList(authToken: String, id: String, name: String): Result<ShoppingList> {
    return shoppingListRemoteDataSource.updateShoppingList(authToken, id, name)
  }

  /**
   * The list id is not passed on by itself; it travels only inside the object built by
   * toAddShoppingListLinesMutation, so the data source receives just the token and that object.
   */
  suspend fun addShoppingListLine(authToken: String, id: String, variantLineInput: VariantLineInput)
      : Result<ShoppingList> {
    return shoppingListRemoteDataSource.addShoppingListLine(authToken,
        variantLineInput.toAddShoppingListLinesMutation(id))
  }

  suspend fun deleteShoppingListLine(authToken: String, id: String, variantLineInput: VariantLineInput)
      : Result<ShoppingList> {
    return shoppingListRemoteDataSource.deleteShoppingListLine(authToken,
        variantLineInput.toDeleteShoppingListLinesMutation(id))
  }

  suspend fun deleteShoppingList(authToken: String, id: String): Result<Unit> {
    return shoppingListRemoteDataSource.deleteShoppingList(authToken, id)
  }

}
