/*
 * Connects the Activity Result API to the shipping-method screen. createIntent targets
 * Navigator.ShippingMethod and copies the zip code, checkout token and checkout id into string
 * extras. parseResult keeps only the result code and ignores any intent sent back.
 */
package mx.garsanex.shopping.shipping

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.intentTo

class SlotsContract: ActivityResultContract<SlotsContractExtra, SlotsContractResult>() {

    companion object {
        /**
         * A code callers can compare against SlotsContractResult.resultCode; this class itself
         * never sets or checks it.
         */
        const val SLOTS_SINGLE_CHECKOUT_RESULT_CODE = 2000
    }

    override fun createIntent(context: Context, input: SlotsContractExtra): Intent {
        return addExtras(
            intentTo(Navigator.ShippingMethod),
            input
        )
    }

    override fun parseResult(resultCode: Int, intent: Intent?): SlotsContractResult {
        return SlotsContractResult(resultCode = resultCode)
    }

    private fun addExtras(
        intent: Intent,
        slotsContractExtra: SlotsContractExtra
    ): Intent {
        return intent.putExtra("zip_code_extra", slotsContractExtra.zipCode)
                    .putExtra("checkout_token_extra", slotsContractExtra.checkoutToken)
                    .putExtra("checkout_id_extra", slotsContractExtra.checkoutId)
    }
}
