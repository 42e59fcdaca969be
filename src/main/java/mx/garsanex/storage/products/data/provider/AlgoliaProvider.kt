/*
 * Builds an Algolia InstantSearch HitsSearcher from search credentials held in the app
 * configuration. The configuration rules are resolved once and cached, and the application ID, API
 * key and index name are each wrapped in Algolia's model types before the searcher is built.
 */
package mx.garsanex.storage.products.data.provider

import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName
import javax.inject.Inject
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.internationalization.rules.SearchConfigRules
import mx.garsanex.internationalization.rules.searchConfigRules

class AlgoliaProvider @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
) {

    /**
     * This is resolved on first access and then cached, so configuration changes made after that
     * first access are not seen here.
     */
    private val searchConfiguration: SearchConfigRules by lazy {
        configurationProvider.getConfiguration().searchConfigRules()
    }

    /**
     * Each call constructs a new searcher instead of reusing an earlier one.
     */
    fun getHitsSearcher(): HitsSearcher {
        val algoliaApiKey = getAlgoliaApiKey()
        val applicationID = getAlgoliaAppId()
        val indexName = getAlgoliaIndex()
        return HitsSearcher(applicationID, algoliaApiKey, indexName)
    }

    private fun getAlgoliaApiKey(): APIKey {
        return APIKey(searchConfiguration.algoliaApiKey)
    }

    private fun getAlgoliaAppId(): ApplicationID {
        return ApplicationID(searchConfiguration.algoliaApplicationId)
    }

    private fun getAlgoliaIndex(): IndexName {
        return IndexName(searchConfiguration.algoliaIndex)
    }
}
