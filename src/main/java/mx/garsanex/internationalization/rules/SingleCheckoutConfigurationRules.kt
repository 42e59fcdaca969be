/*
 * Returns each Country's default checkout rules; the when has no else, so every Country needs a
 * branch.
 */
package mx.garsanex.internationalization.rules

fun createSingleCheckoutConfigRules(country: Country): SingleCheckoutConfigRules {
    return when (country) {
        Country.Mexico -> SingleCheckoutConfigRulesMX()
        Country.Brazil -> SingleCheckoutConfigRulesBR()
        Country.Peru -> SingleCheckoutConfigRulesPE()
    }
}
