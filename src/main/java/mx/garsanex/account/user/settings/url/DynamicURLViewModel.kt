/*
 * Changes the app's staging backend URL at runtime, but only after the current cart has been sent
 * to checkout and the user session has been closed. A new URL is first screened by
 * DynamicURLExceptionHandler. A valid or empty URL then runs on the io dispatcher through these
 * steps in order: read the cart, check stock, add the lines to checkout, log out, then clear the
 * local cart, discovery rules, address, Facebook session and user. The configuration changes only
 * at the end, on the main dispatcher. Every outcome, whether a failure at any step or the final
 * success, reaches observers as an Event wrapping a DynamicURLUiModel.
 */
package mx.garsanex.account.user.settings.url

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.flow.Result as FlowResult
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.core.result.success
import mx.garsanex.mobile.features.auth.auth.domain.ILogoutUseCase
import mx.garsanex.storage.account.auth.domain.ClearUserUseCase
import mx.garsanex.storage.account.auth.facebook.domain.FacebookLogoutUseCase
import mx.garsanex.storage.account.cart.domain.DeleteCartUseCase
import mx.garsanex.storage.account.cart.domain.GetCartUseCase
import mx.garsanex.storage.account.discoveryRules.domain.DeleteProductDiscoveryUseCase
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase
import mx.garsanex.storage.checkout.domain.AddLinesToCheckoutUseCase
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.toCheckoutLines
import mx.garsanex.storage.products.domain.toProducts
import mx.garsanex.storage.products.domain.updateModifiedProducts
import mx.garsanex.storage.stock.domain.ValidateStockProductsUseCase
import mx.garsanex.styling.livedata.Event

class DynamicURLViewModel @Inject constructor(
    val configurationProvider: ConfigurationProvider,
    private val getCartUseCase: GetCartUseCase,
    private val validateStockProductsUseCase: ValidateStockProductsUseCase,
    private val addLinesToCheckoutUseCase: AddLinesToCheckoutUseCase,
    private val deleteProductDiscoveryUseCase: DeleteProductDiscoveryUseCase,
    private val deleteCartUseCase: DeleteCartUseCase,
    private val clearUserUseCase: ClearUserUseCase,
    private val facebookLogoutUseCase: FacebookLogoutUseCase,
    private val locationAddressUseCase: LocationAddressUseCase,
    private val logoutUseCase: ILogoutUseCase,
    private val dynamicURLExceptionHandler: DynamicURLExceptionHandler,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    /**
     * Written only by emitDynamicURLUiState, which assigns value directly; LiveData.setValue must
     * run on the main thread, which is why the success and error paths switch to the main
     * dispatcher first.
     */
    private val _dynamicURLUiModelState = MutableLiveData<Event<DynamicURLUiModel>>()

    val dynamicURLUiModelState: LiveData<Event<DynamicURLUiModel>>
        get() = _dynamicURLUiModelState

    fun setNewUrl(url: String) {
        // The flag and the exception come back together; an invalid URL ends the flow here, before
        // any cart or session work starts.
        val (invalidUrl, exception) = dynamicURLExceptionHandler.isInvalidUrl(url)

        if(invalidUrl) {
            emitDynamicURLUiState(exception = exception)
            return
        }

        setUrl(url)
    }

    /**
     * Skips URL screening; with the default empty string the full logout still runs, but
     * closeSessionSuccess then resets the staging environment instead of setting a URL.
     */
    fun setUrl(url: String = String.empty()) {
        validateStockAndCloseSession(url)
    }

    private fun validateStockAndCloseSession(url: String) {
        viewModelScope.launch(coroutinesDispatchers.io) {
            val cart = getCartUseCase.getCartV2().success()
            // A null cart or null items gives an empty list, and the stock check and checkout
            // still run with nothing to carry over.
            val lines = cart?.items?.toProducts() ?: listOf()
            // A stock-check error stops the flow before logout, so the session is left intact.
            when (val result = validateStockProductsUseCase.fetchUnavailableProducts(lines)) {
                is FlowResult.Success -> validateStockProductsSuccess(lines, result.data, url)
                is FlowResult.Error -> closeSessionError(result.exception)
            }
        }
    }

    private suspend fun validateStockProductsSuccess(products: List<Product>, updatedProducts: List<Product>, newURL:String) {
        // An empty result sends the cart lines unchanged; otherwise the returned products are
        // merged into the cart lines with updateModifiedProducts before sending.
        if(updatedProducts.isEmpty()) {
            addLinesToCheckout(products, newURL)
            return
        }
        val updatedProductsResult = products.updateModifiedProducts(updatedProducts)
        addLinesToCheckout(updatedProductsResult, newURL)
    }

    private suspend fun addLinesToCheckout(products: List<Product>, newURL:String) {
        // A checkout failure also stops the flow before logout.
        when (val result = addLinesToCheckoutUseCase.addLinesToCheckout(products.toCheckoutLines())) {
            is FlowResult.Success -> closeSession(newURL)
            is FlowResult.Error -> closeSessionError(result.exception)
        }
    }

    private suspend fun closeSession(newURL: String) {
        // Local data is cleared only after the logout call reports success.
        when (val result = logoutUseCase.logout()) {
            is Result.Success -> closeSessionSuccess(newURL)
            is Result.Error -> closeSessionError(result.exception)
        }
    }

    private suspend fun closeSessionSuccess(newURL: String) {
        // These calls run one after another in the io context, and their results are not inspected
        // before the URL is switched.
        deleteCartUseCase.deleteCart()
        deleteProductDiscoveryUseCase.deleteProductDiscoveryRules()
        locationAddressUseCase.deleteAddress()
        facebookLogoutUseCase.logout()
        clearUserUseCase.clearUser()
        withContext(coroutinesDispatchers.main) {
            // A blank value such as "   " counts as empty here, so it resets the environment
            // rather than storing spaces as the URL.
            if(newURL.isNotBlank()) {
                configurationProvider.setStagingUrl(newURL)
            } else {
                configurationProvider.resetStagingEnvironment()
            }
            emitDynamicURLUiState(success = true)
        }
    }

    private suspend fun closeSessionError(exception: Throwable) {
        withContext(coroutinesDispatchers.main) {
            exception.printStackTrace()
            // The incoming value is a Throwable and the UI model holds an Exception, so it is
            // wrapped rather than passed on directly.
            emitDynamicURLUiState(exception = Exception(exception))
        }
    }

    /**
     * Calling with no arguments would emit a model with no exception and success set to false.
     */
    private fun emitDynamicURLUiState(exception: Exception? = null, success: Boolean = false) {
        val model = DynamicURLUiModel(
            exception = exception,
            success = success
        )
        _dynamicURLUiModelState.value = Event(model)
    }

}
