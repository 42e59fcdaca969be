/*
 * Runs a PayPal checkout in the layout's web view and reports its outcome through result codes. On
 * view creation it injects dependencies, subscribes to the view model's state, then asks the view
 * model to build that state from the activity intent's "paypal_url" string. Each emitted state
 * wires success and rejection callbacks into the web view, sets its host and loads its URL.
 */
package mx.garsanex.shopping.paypal

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.shopping.R
import mx.garsanex.shopping.databinding.FragmentPaypalBinding
import mx.garsanex.shopping.di.initDagger
import mx.garsanex.styling.extension.finishWithResultCode
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.viewBinding

class PayPalFragment : Fragment(R.layout.fragment_paypal) {

    private val binding by viewBinding {
        FragmentPaypalBinding.bind(requireView())
    }

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<PayPalViewModel>
    private val paypalViewModel: PayPalViewModel by viewModels { viewModelProviderFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before any use of paypalViewModel, whose factory lambda reads the lateinit
        // factory and would throw if it were still unset.
        initDagger()
        initObservers()
        paypalViewModel.loadPayPal(getPayPalUrl())
    }

    private fun initObservers() {
        liveDataObserve(paypalViewModel.paypalUiModelState) {
            it?.let { paypalUi(it) }
        }
    }

    private fun paypalUi(payPalUiModel: PayPalUiModel) {
        binding.paypalWebView.run {
            // On success, the stored payment data and the web view's payload are sent back as
            // extras with the success code.
            onPaymentSuccess = { payload ->
                Intent()
                    .putExtra("paypal_data", payPalUiModel.paypalData)
                    .putExtra("paypal_payload", payload)
                    .run { finishWithResultCode(PayPalContract.PAYPAL_SINGLE_CHECKOUT_RESULT_CODE_SUCCESS, this) }
            }
            onPaymentRejected = {
                finishWithResultCode(PayPalContract.PAYPAL_SINGLE_CHECKOUT_RESULT_CODE_ERROR)
            }
            setHost(payPalUiModel.host)
            loadUrl(payPalUiModel.url)
        }
    }

    private fun getPayPalUrl() = requireActivity().intent.getString("paypal_url")

    companion object {
        fun newInstance(): PayPalFragment = PayPalFragment()
    }

}
