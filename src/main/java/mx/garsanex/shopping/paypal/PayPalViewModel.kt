/*
 * Builds the PayPal web view state from a given URL, a host taken from the payment-method
 * configuration, and the selected checkout payment's data, then publishes it through LiveData.
 */
package mx.garsanex.shopping.paypal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import mx.garsanex.android.shopping.SharedCheckoutSingleton
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.extensions.empty
import mx.garsanex.internationalization.rules.paymentMethodsConfigRules

class PayPalViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider
) : ViewModel() {

    private val _paypalUiModelState = MutableLiveData<PayPalUiModel>()
    val paypalUiModelState: LiveData<PayPalUiModel>
        get() = _paypalUiModelState

    /**
     * Lazy, so the configuration is read only on the first loadPayPal call and reused after that.
     */
    private val paymentMethodsConfiguration by lazy {
        configurationProvider.getConfiguration().paymentMethodsConfigRules()
    }

    fun loadPayPal(url: String) {
        val paymentData =
            SharedCheckoutSingleton.getInstance().selectedCheckoutPaymentAction?.paymentData
        emitPayPalState(
            url = url,
            host = paymentMethodsConfiguration.justoHost,
            paypalData = paymentData ?: ""
        )
    }

    private fun emitPayPalState(
        url: String = String.empty(),
        host: String = String.empty(),
        paypalData: String = String.empty()
    ) {
        // Setting value on MutableLiveData must happen on the main thread.
        _paypalUiModelState.value = PayPalUiModel(url, host, paypalData)
    }
}
