/*
 * Turns a per-country feature flag and user actions into LiveData signals that a checkout screen
 * observes. getCheckoutFeatureFlags looks up the flag on the io dispatcher, matches it to the
 * configured country code, and posts the result on the main dispatcher as a
 * CheckoutFeatureFlagsUiModel. The other public methods set one LiveData each, mostly wrapped in
 * Event. trackCheckoutShippingMethod reports the experiment to analytics under the same key used
 * for the flag lookup.
 */
package mx.garsanex.shopping.legacy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.ABExperimentEvents
import mx.garsanex.analytics.domain.properties.PropertyABExperiment
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.flow.success
import mx.garsanex.featureflag.domain.FeatureFlag
import mx.garsanex.featureflag.domain.FeatureFlagUseCase
import mx.garsanex.shopping.shipping.CheckoutFeatureFlagsUiModel
import mx.garsanex.storage.checkout.domain.Checkout
import mx.garsanex.styling.livedata.Event

class CheckoutLegacyViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val featureFlagUseCase: FeatureFlagUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers,
) : ViewModel() {

    /**
     * Holds the highest position ever passed to changeNextCheckoutPager; moving back to a lower
     * position leaves it unchanged.
     */
    private var currentPagerPosition: Int = 0
    /**
     * Read from the provider once, on first access, which happens on the io dispatcher inside
     * getCheckoutFeatureFlags.
     */
    private val configuration: Configuration by lazy { configurationProvider.configuration }

    private val _navigateToCheckoutPagerPosition: MutableLiveData<Event<Int>> = MutableLiveData()
    val navigateToCheckoutPagerPosition: LiveData<Event<Int>>
        get() = _navigateToCheckoutPagerPosition

    private val _continueDeliveryDateState: MutableLiveData<Event<String>> = MutableLiveData()
    val continueDeliveryDateState: LiveData<Event<String>>
        get() = _continueDeliveryDateState

    private val _getCheckoutPaymentMethodsState: MutableLiveData<Event<Any>> = MutableLiveData()
    val getCheckoutPaymentMethodsState: LiveData<Event<Any>>
        get() = _getCheckoutPaymentMethodsState

    private var _checkoutState: MutableLiveData<Checkout> = MutableLiveData()
    val checkoutState: LiveData<Checkout>
        get() = _checkoutState

    private val _navigateToHome = MutableLiveData<Event<Any>>()
    val navigateToHome: LiveData<Event<Any>>
        get() = _navigateToHome

    private val _checkoutFeatureFlagsUiModelState: MutableLiveData<Event<CheckoutFeatureFlagsUiModel>> = MutableLiveData()
    val checkoutFeatureFlagsUiModelState: LiveData<Event<CheckoutFeatureFlagsUiModel>>
        get() = _checkoutFeatureFlagsUiModelState

    fun getCheckoutFeatureFlags() {
        // The flag lookup suspends on io, then the code switches to main because the value setter
        // of MutableLiveData must be called on the main thread.
        viewModelScope.launch(coroutinesDispatchers.io) {
            val enabledMethod: Boolean =
                isNewCheckoutShippingMethodEnabled(configuration.countryCode)
            withContext(coroutinesDispatchers.main) {
                emitNewCheckoutPaymentsState(enabledMethod)
            }
        }
    }

    private suspend fun isNewCheckoutShippingMethodEnabled(countryCode: String): Boolean {
        // A failed lookup yields null here, so the search below treats it as no flags.
        val flags: Array<FeatureFlag>? = featureFlagUseCase.getFeatureValue(
            featureName = NEW_CHECKOUT_SHIPPING_METHOD_KEY,
            tClass = Array<FeatureFlag>::class.java
        ).success()

        // The first flag whose countryCode equals the given code decides the result. For example,
        // with flags MX enabled and CO disabled, "CO" gives false, and "AR" matches nothing and
        // also falls back to false.
        return flags?.find { featureFlag ->
            featureFlag.countryCode == countryCode
        }?.enabled.orDefault(false)
    }

    private fun emitNewCheckoutPaymentsState(enabled: Boolean) {
        val checkoutPaymentsFeatureFlagsState = Event(CheckoutFeatureFlagsUiModel(enabled))
        _checkoutFeatureFlagsUiModelState.value = checkoutPaymentsFeatureFlagsState
    }

    fun changeNextCheckoutPager(position: Int) {
        // After positions 3 then 1, the stored position stays 3, but an Event for 1 is still
        // emitted so the pager can move back.
        if (position > currentPagerPosition) currentPagerPosition = position
        _navigateToCheckoutPagerPosition.value = Event(position)
    }

    fun continueDeliveryDate(postalCode: String) {
        _continueDeliveryDateState.value = Event(postalCode)
    }

    fun getCheckoutPaymentMethods() {
        // The Any payload carries no data; only the arrival of a new Event matters to observers.
        _getCheckoutPaymentMethodsState.value = (Event(Any()))
    }

    fun loadCheckout(checkout: Checkout) {
        _checkoutState.value = checkout
    }

    fun navigateToHome() {
        _navigateToHome.value = Event(Any())
    }

    fun trackCheckoutShippingMethod(enabledMethod: Boolean) {
        analyticsUseCase.trackEvent(
            ABExperimentEvents(
                PropertyABExperiment(NEW_CHECKOUT_SHIPPING_METHOD_KEY),
                enabledMethod
            )
        )
    }

    companion object {
        /**
         * This key is used both for the flag lookup and as the analytics experiment name, so
         * changing it affects both.
         */
        internal const val NEW_CHECKOUT_SHIPPING_METHOD_KEY = "mobile_slots_checkout"
    }
}
