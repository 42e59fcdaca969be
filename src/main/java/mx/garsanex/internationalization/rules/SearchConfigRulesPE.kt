package mx.garsanex.internationalization.rules

import mx.garsanex.internationalization.R

/**
 * Uses the Peru-specific search title string.
 */
internal data class SearchConfigRulesPE(
    override val titleSearch: Int = R.string.pe_search_in
) : SearchConfigRules
