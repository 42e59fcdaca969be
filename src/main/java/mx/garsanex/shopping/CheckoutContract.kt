/*
 * Builds a launch intent from a NavigateView through intentTo and turns the screen's result into a
 * Boolean.
 */
package mx.garsanex.shopping

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import mx.garsanex.core.navigation.NavigateView
import mx.garsanex.core.navigation.intentTo

class CheckoutContract : ActivityResultContract<NavigateView, Boolean>() {

    override fun createIntent(context: Context, input: NavigateView) = intentTo(input)

    /**
     * Only RESULT_OK gives true; cancellation or any other code gives false.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
