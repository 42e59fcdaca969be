/*
 * Starts the legacy payments screen for a result. createIntent targets Navigator.PaymentsLegacy
 * and stores the entry point as an extra, and parseResult returns only the result code and ignores
 * any returned data.
 */
package mx.garsanex.shopping.payment.legacy

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.intentTo

class PaymentsContractLegacy : ActivityResultContract<PaymentsContractExtraLegacy, PaymentsContractResultLegacy>() {
    override fun createIntent(context: Context, input: PaymentsContractExtraLegacy): Intent {
        val intent = intentTo(Navigator.PaymentsLegacy)
        intent.addExtras(input)

        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): PaymentsContractResultLegacy {
        return PaymentsContractResultLegacy(resultCode = resultCode)
    }

    private fun Intent.addExtras(paymentsContractExtra: PaymentsContractExtraLegacy) {
        // The payments screen must read the entry point back under this same key.
        this.putExtra("payments_entry_point", paymentsContractExtra.paymentsEntryPoint)
    }

    companion object {
        const val PAYMENTS_SINGLE_CHECKOUT_RESULT_CODE = 2000
    }
}
