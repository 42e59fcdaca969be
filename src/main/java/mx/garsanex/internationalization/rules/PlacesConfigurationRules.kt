/*
 * Picks the PlacesConfigRules for a Country and hands it the country's code; every Country needs a
 * branch here.
 */
package mx.garsanex.internationalization.rules

fun createPlacesConfigRules(country: Country): PlacesConfigRules {
    return when (country) {
        Country.Mexico -> PlacesConfigRulesMX(country.code)
        Country.Brazil -> PlacesConfigRulesBR(country.code)
        Country.Peru -> PlacesConfigRulesPE(country.code)
    }
}
