/*
 * Turns a checkout URL into a MercadoPagoUiModel by pairing it with the justoHost from the
 * payment-methods configuration, and publishes that model through LiveData for the fragment to
 * observe. Each loadMercadoPago call sets a new value.
 */
package mx.garsanex.shopping.mercadopago

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.extensions.empty
import mx.garsanex.internationalization.rules.PaymentMethodsConfigRules
import mx.garsanex.internationalization.rules.paymentMethodsConfigRules

class MercadoPagoViewModel @Inject constructor(
	private val configurationProvider: ConfigurationProvider
) : ViewModel() {
	private val _mercadoPagoUiModelState = MutableLiveData<MercadoPagoUiModel>()
	val mercadoPagoUiModelState: LiveData<MercadoPagoUiModel>
		get() = _mercadoPagoUiModelState

	/**
	 * Read from the configuration provider once, on the first load, and reused for every later
	 * load.
	 */
	private val paymentMethodsConfiguration: PaymentMethodsConfigRules by lazy {
		configurationProvider.getConfiguration().paymentMethodsConfigRules()
	}

	fun loadMercadoPago(url: String) {
		emitMercadoPagoState(
			url = url,
			host = paymentMethodsConfiguration.justoHost
		)
	}

	private fun emitMercadoPagoState(
		url: String = String.empty(),
		host: String = String.empty()
	) {
		_mercadoPagoUiModelState.value = MercadoPagoUiModel(
			url = url,
			host = host
		)
	}
}
