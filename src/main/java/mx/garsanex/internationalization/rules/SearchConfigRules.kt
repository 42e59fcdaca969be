package mx.garsanex.internationalization.rules

interface SearchConfigRules {
    /**
     * This is a string resource ID for the search title, not a number.
     */
    val titleSearch: Int

    /**
     * The Algolia application, search-only key and products index of the country's storefront.
     */
    val algoliaApplicationId: String
    val algoliaApiKey: String
    val algoliaIndex: String
}
