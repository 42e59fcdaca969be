/*
 * Mexico's search rules: the Mexico search-title string, the shared Algolia application id and
 * key, and MX_INDEX as the index.
 */
package mx.garsanex.internationalization.rules

import mx.garsanex.internationalization.R

internal data class SearchConfigRulesMX(
    override val titleSearch: Int = R.string.mx_search_in,
    override val algoliaApplicationId: String = ALGOLIA_APPLICATION_ID,
    override val algoliaApiKey: String = ALGOLIA_API_KEY,
    override val algoliaIndex: String = MX_INDEX
) : SearchConfigRules
