/*
 * Decides which products screen to open and publishes the choice as an Event through LiveData.
 * When the caller asks for legacy search, OpenLegacyLegacyProducts is emitted at once. Otherwise
 * the "algolia_search" toggle is fetched on the IO dispatcher. The result is handed back on the
 * main dispatcher, where it is checked against the configured country code. If the toggle is
 * enabled for that country, OpenLegacyProducts is emitted; otherwise OpenLegacyLegacyProducts is
 * emitted.
 */
package mx.garsanex.search.products.legacy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.flow.success
import mx.garsanex.internationalization.rules.getCountry
import mx.garsanex.styling.livedata.Event
import mx.garsanex.toggle.data.model.ToggleFeatureApiResponse
import mx.garsanex.toggle.data.model.isEnabled
import mx.garsanex.toggle.domain.ToggleUseCase

class ProductsActivityLegacyViewModel @Inject constructor(
    private val toggleUseCase: ToggleUseCase,
    private val configurationProvider: ConfigurationProvider,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    /**
     * The mutable source stays private; observers get the read-only view below, so only this class
     * emits actions.
     */
    private val _navigateToProductsActivityAction = MutableLiveData<Event<ProductsActivityLegacyActions>>()
    val navigateToProductsActivityAction: LiveData<Event<ProductsActivityLegacyActions>> get() = _navigateToProductsActivityAction
    /**
     * Lazy, so the provider's configuration is read only on first use, when a toggle result is
     * being evaluated.
     */
    private val configuration: Configuration by lazy { configurationProvider.configuration }

    fun openProductsFragment(openLegacySearch: Boolean) {
        if (openLegacySearch) {
            navigationToProductAction(ProductsActivityLegacyActions.OpenLegacyLegacyProducts)
        } else {
            // Launched in viewModelScope, so the fetch is cancelled when the ViewModel is cleared;
            // a non-success result arrives as an empty array.
            viewModelScope.launch(coroutinesDispatchers.io) {
                val response = getAlgoliaToggleFeatureApiResponse()
                // Switching to main is needed because assigning LiveData.value must happen on the
                // main thread.
                withContext(coroutinesDispatchers.main) {
                    getAlgoliaToggleFeatureApiResponseSuccess(response)
                }
            }
        }
    }

    /**
     * getAlgoliaToggleFeatureApiResponse
     * Fetches the values of the "algolia_search" toggle.
     */
    private suspend fun getAlgoliaToggleFeatureApiResponse(): Array<ToggleFeatureApiResponse> =
        toggleUseCase.getObjectValue("algolia_search", Array<ToggleFeatureApiResponse>::class.java).success() ?: emptyArray()

    /**
     * Opens the products screen when the toggle is enabled for the configured country,
     * otherwise the legacy products screen.
     */
    internal fun getAlgoliaToggleFeatureApiResponseSuccess(toggleFeatureApiResponses: Array<ToggleFeatureApiResponse>) {
        // Example: if the toggle is enabled for the configured country code, OpenLegacyProducts is
        // emitted.
        navigationToProductAction(when {
            toggleFeatureApiResponses.isEnabled(configuration.getCountry().code) -> ProductsActivityLegacyActions.OpenLegacyProducts
            else -> ProductsActivityLegacyActions.OpenLegacyLegacyProducts
        })
    }

    private fun navigationToProductAction(productsActivityActions: ProductsActivityLegacyActions) {
        // Each call replaces the previous value with a new Event wrapping the chosen action.
        _navigateToProductsActivityAction.value = Event(productsActivityActions)
    }
}
