/*
 * Maps a Country to its search rules with default values. It also holds the Algolia application id
 * and key, which all three countries share, so only the index and title differ between them.
 */
package mx.garsanex.internationalization.rules

fun createSearchConfigRules(country: Country): SearchConfigRules {
    return when (country) {
        Country.Mexico -> SearchConfigRulesMX()
        Country.Peru -> SearchConfigRulesPE()
        Country.Brazil -> SearchConfigRulesBR()
    }
}

const val ALGOLIA_APPLICATION_ID = "YOUR_ALGOLIA_APPLICATION_ID"
const val ALGOLIA_API_KEY = "YOUR_ALGOLIA_SEARCH_API_KEY"
