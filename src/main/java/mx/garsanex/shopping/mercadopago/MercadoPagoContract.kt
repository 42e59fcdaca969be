/*
 * Starts the Mercado Pago screen through the app navigator with the checkout URL as an extra, then
 * turns the screen's result code and returned payment id into a MercadoPagoContractResult. The two
 * constants are the codes that MercadoPagoFragment finishes with.
 */
package mx.garsanex.shopping.mercadopago

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.styling.extension.getString

class MercadoPagoContract : ActivityResultContract<MercadoPagoContractExtra, MercadoPagoContractResult>() {

	companion object {
		const val MERCADO_PAGO_SINGLE_CHECKOUT_RESULT_CODE_SUCCESS = 2000
		const val MERCADO_PAGO_SINGLE_CHECKOUT_RESULT_CODE_ERROR = 3000
	}

	override fun createIntent(context: Context, input: MercadoPagoContractExtra): Intent {
		return intentTo(Navigator.MercadoPago)
			.addExtras(input)
	}

	override fun parseResult(resultCode: Int, intent: Intent?): MercadoPagoContractResult {
		// A null intent gives an empty payment id.
		val paymentId = intent?.
		getString("payment_id") ?: ""
		return MercadoPagoContractResult(resultCode, paymentId)

	}

	/**
	 * This key must match the one MercadoPagoFragment reads in getMercadoPagoUrl.
	 */
	private fun Intent.addExtras(input: MercadoPagoContractExtra) = putExtra(
		"mercado_pago_url", input.url,
	)
}
