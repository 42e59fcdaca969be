/*
 * Picks a country's About rules, building a new default instance per call; the `when` has no else,
 * so a new Country needs a branch here.
 */
package mx.garsanex.internationalization.rules

fun createAboutConfigRules(country: Country): AboutConfigRules =
    when (country) {
        Country.Mexico -> AboutConfigRulesMX()
        Country.Brazil -> AboutConfigRulesBR()
        Country.Peru -> AboutConfigRulesPE()
    }
