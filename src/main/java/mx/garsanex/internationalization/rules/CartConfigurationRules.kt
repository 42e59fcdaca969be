/*
 * Returns a new cart rules object for the given country; each class it builds is internal, so
 * callers get only the interface.
 */
package mx.garsanex.internationalization.rules

fun createCartConfigRules(country: Country): CartConfigRules {
    return when (country) {
        Country.Mexico -> CartConfigRulesMX()
        Country.Brazil -> CartConfigRulesBR()
        Country.Peru -> CartConfigRulesPE()
    }
}
