/*
 * Shows the Mercado Pago checkout in a web view and finishes its activity with a result code when
 * the payment succeeds or is rejected. When the view is created, it runs injection, starts
 * observing the view model's UI state, then asks the view model to load the URL read from the
 * activity's intent. Each state the view model emits sets the web view's callbacks, host and URL.
 */
package mx.garsanex.shopping.mercadopago

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.shopping.R
import mx.garsanex.shopping.databinding.FragmentMercadoPagoBinding
import mx.garsanex.shopping.di.initDagger
import mx.garsanex.shopping.mercadopago.MercadoPagoContract.Companion.MERCADO_PAGO_SINGLE_CHECKOUT_RESULT_CODE_ERROR
import mx.garsanex.shopping.mercadopago.MercadoPagoContract.Companion.MERCADO_PAGO_SINGLE_CHECKOUT_RESULT_CODE_SUCCESS
import mx.garsanex.styling.extension.finishWithResultCode
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.viewBinding

class MercadoPagoFragment : Fragment(R.layout.fragment_mercado_pago) {

	private val binding by viewBinding { FragmentMercadoPagoBinding.bind(requireView()) }

	@Inject
	lateinit var viewModelProviderFactory: ViewModelProviderFactory<MercadoPagoViewModel>

	private val mercadoPagoViewModel: MercadoPagoViewModel by viewModels{viewModelProviderFactory}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The lazy view model reads the lateinit factory on first use, in initObservers, so the
		// factory has to be set by then.
		initDagger()
		initObservers()
		mercadoPagoViewModel.loadMercadoPago(getMercadoPagoUrl())
	}

	private fun initObservers() {
		liveDataObserve(mercadoPagoViewModel.mercadoPagoUiModelState) { state ->
			state?.let(::mercadoPagoUi)
		}
	}

	private fun mercadoPagoUi(mercadoPagoUiModel: MercadoPagoUiModel) {
		binding.mercadoPagoWebView.apply {
			// The payment id goes back under the payment_id key, which
			// MercadoPagoContract.parseResult reads.
			onPaymentSuccess = { paymentId ->
				val extras = Intent()
					.putExtra("payment_id", paymentId)
				finishWithResultCode(
					MERCADO_PAGO_SINGLE_CHECKOUT_RESULT_CODE_SUCCESS, extras
				)
			}
			// Rejection passes only the error code, with no extras.
			onPaymentRejected = {
				finishWithResultCode(MERCADO_PAGO_SINGLE_CHECKOUT_RESULT_CODE_ERROR)
			}
			setHost(mercadoPagoUiModel.host)
			loadUrl(mercadoPagoUiModel.url)
		}
	}

	private fun getMercadoPagoUrl(): String {
		// Reads the mercado_pago_url extra that MercadoPagoContract put in the launching intent.
		return requireActivity().intent.getString("mercado_pago_url")
	}

	companion object {
		fun newInstance() = MercadoPagoFragment()
	}
}
