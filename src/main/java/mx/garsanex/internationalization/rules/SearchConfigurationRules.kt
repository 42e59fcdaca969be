package mx.garsanex.internationalization.rules

/**
 * The when has no else, so a new Country fails to compile until it gets a branch here.
 */
fun createSearchConfigRules(country: Country): SearchConfigRules {
    return when (country) {
        Country.Mexico -> SearchConfigRulesMX()
        Country.Peru -> SearchConfigRulesPE()
        Country.Brazil -> SearchConfigRulesBR()
    }
}
