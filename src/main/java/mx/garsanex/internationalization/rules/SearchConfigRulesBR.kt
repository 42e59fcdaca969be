package mx.garsanex.internationalization.rules

import mx.garsanex.internationalization.R

/**
 * Uses the Brazil-specific search title string.
 */
internal data class SearchConfigRulesBR(
    override val titleSearch: Int = R.string.br_search_in
) : SearchConfigRules
