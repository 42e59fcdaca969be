package mx.garsanex.internationalization.rules

interface SearchConfigRules {
    /**
     * This is a string resource ID for the search title, not a number.
     */
    val titleSearch: Int
}
