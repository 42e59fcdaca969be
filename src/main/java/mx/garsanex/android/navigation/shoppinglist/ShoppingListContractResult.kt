package mx.garsanex.android.navigation.shoppinglist

import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.empty

/**
 * Represents the result data from the `ShoppingListContract`.
 *
 * @property isSuccess Indicates if the operation was successful.
 * @property message Additional information or success/error message related to the operation.
 */
data class ShoppingListContractResult(
    val isSuccess: Boolean = Boolean.default_(),
    val message: String = String.empty(),
)
