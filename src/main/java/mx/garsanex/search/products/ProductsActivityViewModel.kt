/*
 * Chooses which products screen to open and publishes that choice for the activity to observe. If
 * the caller asks for legacy search, the legacy screen is picked at once. Otherwise the
 * "algolia_search" toggle is fetched on the IO dispatcher, and back on the main dispatcher the
 * result is checked for the configured country to pick OpenProducts or OpenLegacyProducts. Every
 * choice ends in navigationToProductAction, which wraps it in a new Event on the LiveData.
 */
package mx.garsanex.search.products

import androidx.annotation.VisibleForTesting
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

internal class ProductsActivityViewModel @Inject constructor(
        private val toggleUseCase: ToggleUseCase,
        private val configurationProvider: ConfigurationProvider,
        private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    private val _navigateToProductsActivityAction = MutableLiveData<Event<ProductsActivityActions>>()
    val navigateToProductsActivityAction: LiveData<Event<ProductsActivityActions>>
        get() = _navigateToProductsActivityAction

    /**
     * Lazy, so the provider is first read when a toggle result is checked, not when the view model
     * is built.
     */
    private val configuration: Configuration by lazy { configurationProvider.configuration }

    fun openProductsFragment(openLegacySearch: Boolean) {
        when {
            // The toggle is never fetched on this branch, and the action is set on the calling
            // thread.
            openLegacySearch -> navigationToProductAction(ProductsActivityActions.OpenLegacyProducts)
            else -> viewModelScope.launch(coroutinesDispatchers.io) {
                // The toggle is fetched on the IO dispatcher, navigation happens on the main one
                val algoliaResponses = getAlgoliaToggleFeatureApiResponse()

                // Needed because setting a MutableLiveData value must happen on the main thread.
                withContext(coroutinesDispatchers.main) {
                    getAlgoliaToggleFeatureApiResponseSuccess(algoliaResponses)
                }
            }
        }
    }

    /**
     * Kept internal so tests can pass a toggle array, including null, straight in and skip the
     * fetch.
     */
    @VisibleForTesting
    internal fun getAlgoliaToggleFeatureApiResponseSuccess(toggleFeatureApiResponses: Array<ToggleFeatureApiResponse>?) {
        navigationToProductAction(
                when (toggleFeatureApiResponses.isEnabled(configuration.getCountry().code)) {
                    true -> ProductsActivityActions.OpenProducts
                    false -> ProductsActivityActions.OpenLegacyProducts
                }
        )
    }

    @VisibleForTesting
    private suspend fun getAlgoliaToggleFeatureApiResponse() = toggleUseCase.getObjectValue("algolia_search", Array<ToggleFeatureApiResponse>::class.java).success()

    private fun navigationToProductAction(productsActivityActions: ProductsActivityActions) {
        // A fresh Event is made on each call, so two calls in a row emit two separate actions.
        _navigateToProductsActivityAction.value = Event(productsActivityActions)
    }
}
