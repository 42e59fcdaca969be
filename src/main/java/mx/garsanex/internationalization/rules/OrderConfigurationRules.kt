/*
 * Maps each Country to a fresh OrderConfigRules instance; the when has no else branch, so adding a
 * Country entry breaks compilation until it is mapped here.
 */
package mx.garsanex.internationalization.rules

fun createOrderConfigRules(country: Country): OrderConfigRules {
    return when (country) {
        Country.Mexico -> OrderConfigurationRulesMX()
        Country.Brazil -> OrderConfigurationRulesBR()
        Country.Peru -> OrderConfigurationRulesPE()
    }
}
