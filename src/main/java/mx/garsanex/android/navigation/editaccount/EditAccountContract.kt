/*
 * Launches the edit-account screen for a result and turns the returned code into a Boolean.
 * createIntent accepts any input, but only an EditAccountContractExtra whose flag is set adds the
 * dialog-origin extra. parseResult reports false only for a cancelled result.
 */
package mx.garsanex.android.navigation.editaccount

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.intentTo

class EditAccountContract : ActivityResultContract<Any, Boolean>() {
    /**
     * Both fields are overwritten on every createIntent call, so they describe only the most
     * recent launch through this contract instance.
     */
    private var editAccountContractExtra: EditAccountContractExtra? = null
    private var isLaunchedFromRequiredAccountInfoDialog: Boolean = false

    override fun createIntent(context: Context, input: Any): Intent {
        editAccountContractExtra = input as? EditAccountContractExtra

        isLaunchedFromRequiredAccountInfoDialog =
            editAccountContractExtra?.isLaunchedFromRequiredAccountInfoDialog().orDefault()

        // When the flag is false no extra is put at all, so the screen finds the key absent rather
        // than set to false.
        return if (input is EditAccountContractExtra && isLaunchedFromRequiredAccountInfoDialog) {
            intentTo(Navigator.EditAccount).addExtras(input)
        } else {
            intentTo(Navigator.EditAccount)
        }
    }

    /**
     * Any code other than RESULT_CANCELED counts as success, so RESULT_FIRST_USER (1) also yields
     * true.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = when (resultCode) {
        Activity.RESULT_OK -> true
        Activity.RESULT_CANCELED -> false
        else -> true
    }

    private fun Intent.addExtras(editAccountContractExtra: EditAccountContractExtra) = this.also {
        it.putExtra(
            "launched_from_required_account_info_dialog",
            editAccountContractExtra.isLaunchedFromRequiredAccountInfoDialog()
        )
    }
}
