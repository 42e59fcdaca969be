/*
 * Decides which collection screen the activity opens and publishes that choice as an Event through
 * LiveData. A legacy request is published at once. Otherwise a feature toggle is fetched on the IO
 * dispatcher and checked for the configured country's code. The result is then published after
 * switching back to the main dispatcher.
 */
package mx.garsanex.search.collections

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

class CollectionActivityViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val toggleUseCase: ToggleUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {
    companion object {
        /**
         * Toggle key whose value is read as an array of per-feature responses.
         */
        private const val ALGOLIA_COLLECTION = "algolia_collection"
    }

    private val _navigateToCollectionActivityAction =
        MutableLiveData<Event<CollectionActivityActions>>()

    /**
     * Read lazily, so the provider is queried only on first use, which happens inside the IO
     * coroutine.
     */
    private val configuration: Configuration by lazy {
        configurationProvider.getConfiguration()
    }

    val navigateToCollectionActivityAction: LiveData<Event<CollectionActivityActions>>
        get() = _navigateToCollectionActivityAction


    fun openCollectionsFragment(openLegacyCollection: Boolean) {
        if (openLegacyCollection) {
            navigationToProductAction(CollectionActivityActions.OpenLegacyCollection)
        } else {
            // The toggle lookup suspends, so it runs on the IO dispatcher rather than the main
            // thread.
            viewModelScope.launch(coroutinesDispatchers.io) {
                val algoliaFeatureResponse = getAlgoliaToggleFeatureApiResponse()
                val isAlgoliaEnabled = algoliaFeatureResponse.isEnabled(
                    configuration.getCountry().code
                )
                // LiveData.value may only be set on the main thread, so publishing switches back
                // to the main dispatcher first.
                withContext(coroutinesDispatchers.main) {
                    getAlgoliaToggleFeatureApiResponseSuccess(isAlgoliaEnabled)
                }
            }
        }
    }

    private suspend fun getAlgoliaToggleFeatureApiResponse(): Array<ToggleFeatureApiResponse> {
        val algoliaToggleFeatureApiResponses = toggleUseCase.getObjectValue(
            ALGOLIA_COLLECTION,
            Array<ToggleFeatureApiResponse>::class.java
        )
        // A failed lookup becomes an empty array rather than null, so isEnabled always receives an
        // array.
        return algoliaToggleFeatureApiResponses.success() ?: emptyArray()
    }

    /**
     * Maps true to OpenCollection and false to OpenLegacyCollection.
     */
    internal fun getAlgoliaToggleFeatureApiResponseSuccess(isAlgoliaEnabled: Boolean) {
        navigationToProductAction(
            if (isAlgoliaEnabled) CollectionActivityActions.OpenCollection else CollectionActivityActions.OpenLegacyCollection
        )
    }

    private fun navigationToProductAction(
        collectionActivityActions: CollectionActivityActions
    ) {
        // Each call replaces the previous value with a new Event wrapper.
        _navigateToCollectionActivityAction.value = Event(collectionActivityActions)
    }
}
