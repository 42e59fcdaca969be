/*
 * Describes how to launch the PayPal screen for a result. createIntent builds the navigator intent
 * and adds the input URL as the "paypal_url" extra. parseResult turns the returned code and intent
 * into a PayPalContractResult.
 */
package mx.garsanex.shopping.paypal

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.styling.extension.getString

class PayPalContract : ActivityResultContract<PayPalContractExtra, PayPalContractResult>() {

    companion object {
        /**
         * parseResult passes the raw result code through unchanged, so callers compare it against
         * these values.
         */
        const val PAYPAL_SINGLE_CHECKOUT_RESULT_CODE_SUCCESS = 2000
        const val PAYPAL_SINGLE_CHECKOUT_RESULT_CODE_ERROR = 3000
    }

    override fun createIntent(context: Context, input: PayPalContractExtra): Intent {
        return addExtras(intentTo(Navigator.PayPal), input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): PayPalContractResult {
        // A null intent or a missing extra becomes an empty string, so both string fields are
        // never null.
        return PayPalContractResult(
                resultCode = resultCode,
                paypalData = intent?.getString("paypal_data").orEmpty(),
                payload = intent?.getString("paypal_payload").orEmpty()
        )
    }

    private fun addExtras(intent: Intent, mercadoPagoContractExtra: PayPalContractExtra): Intent {
        return intent.putExtra("paypal_url", mercadoPagoContractExtra.url)
    }
}
