/*
 * Picks a Country's edit-order rules; the when has no else branch, so any new Country must be
 * mapped here before this compiles.
 */
package mx.garsanex.internationalization.rules

fun createEditOrderConfigRules(country: Country): EditOrderConfigRules =
    when (country) {
        Country.Mexico -> EditOrderConfigRulesMX()
        Country.Brazil -> EditOrderConfigRulesBR()
        Country.Peru -> EditOrderConfigRulesPE()
    }
