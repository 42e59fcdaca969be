/*
 * Peru's search rules: the Peru search-title string, the shared Algolia application id and key,
 * and PE_INDEX as the index.
 */
package mx.garsanex.internationalization.rules

import mx.garsanex.internationalization.R

internal data class SearchConfigRulesPE(
    override val titleSearch: Int = R.string.pe_search_in,
    override val algoliaApplicationId: String = ALGOLIA_APPLICATION_ID,
    override val algoliaApiKey: String = ALGOLIA_API_KEY,
    override val algoliaIndex: String = PE_INDEX
) : SearchConfigRules
