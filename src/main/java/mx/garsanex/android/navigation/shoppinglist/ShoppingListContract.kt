package mx.garsanex.android.navigation.shoppinglist

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.styling.extension.getString

/**
 * Represents the contract for launching the add-to-shopping-list screen.
 * Handles both the creation of the navigation intent and the parsing of the result.
 */
class ShoppingListContract : ActivityResultContract<String, ShoppingListContractResult?>() {

    /**
     * Creates the intent to launch the add-to-shopping-list screen.
     *
     * @param context The context from which the intent is launched.
     * @param input The ID of the product variant to be added to the shopping list.
     * @return The intent to start the add-to-shopping-list screen.
     */
    override fun createIntent(context: Context, input: String): Intent {
        return intentTo(Navigator.AddShoppingList)
            .putExtra("product_variant_id", input)
    }

    /**
     * Parses the result of the add-to-shopping-list screen once it finishes.
     *
     * @param resultCode The result code returned from the activity (e.g., OK or error).
     * @param intent The intent containing any additional data from the result.
     * @return A `ShoppingListContractResult` containing the success status and message, or null if no result code is recognized.
     */
    override fun parseResult(
        resultCode: Int,
        intent: Intent?,
    ): ShoppingListContractResult? {
        // Any result code other than RESULT_OK or 1022, including RESULT_CANCELED (0) when the
        // user backs out, maps to null, so callers must read null as "no outcome" rather than as a
        // failure.
        return when (resultCode) {
            Activity.RESULT_OK ->
                ShoppingListContractResult(
                    isSuccess = true,
                    message = intent.getString("success_message"),
                )

            // Error result code set by the shopping list screen
            1022 ->
                ShoppingListContractResult(
                    isSuccess = false,
                    message = intent.getString("error_message"),
                )

            else -> {
                // Returning null here, rather than a failed result, keeps a plain cancel from
                // being shown to the user as an error.
                null
            }
        }
    }
}
