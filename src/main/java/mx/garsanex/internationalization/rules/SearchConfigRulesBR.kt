/*
 * Brazil's search rules: the Brazil search-title string, the shared Algolia application id and
 * key, and BR_INDEX as the index.
 */
package mx.garsanex.internationalization.rules

import mx.garsanex.internationalization.R

internal data class SearchConfigRulesBR(
    override val titleSearch: Int = R.string.br_search_in,
    override val algoliaApplicationId: String = ALGOLIA_APPLICATION_ID,
    override val algoliaApiKey: String = ALGOLIA_API_KEY,
    override val algoliaIndex: String = BR_INDEX
) : SearchConfigRules
