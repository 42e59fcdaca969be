/*
 * Launches the payments screen for a result: createIntent resolves the Payments navigation target
 * and attaches the entry point, checkout id and total amount as extras, and parseResult keeps only
 * the result code, discarding any returned intent.
 */
package mx.garsanex.shopping.payment

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.os.bundleOf
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.intentTo

class PaymentsContract : ActivityResultContract<PaymentsContractExtra, PaymentsContractResult>() {

    override fun createIntent(
        context: Context,
        input: PaymentsContractExtra
    ): Intent {
        return intentTo(Navigator.Payments)
            .addExtras(input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): PaymentsContractResult {
        return PaymentsContractResult(resultCode)
    }

    private fun Intent.addExtras(paymentsContractExtra: PaymentsContractExtra): Intent {
        // putExtras merges into any extras intentTo already set, and keys that are already present
        // are overwritten.
        return this.putExtras(
            bundleOf(
                "payments_entry_point" to paymentsContractExtra.paymentsEntryPoint,
                "checkout_id_extra" to paymentsContractExtra.checkoutId,
                "checkout_total_amount_extra" to paymentsContractExtra.totalAmount
            )
        )
    }

    companion object {

        const val PAYMENTS_SINGLE_CHECKOUT_RESULT_CODE = 2000

    }

}
