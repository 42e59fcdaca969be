/*
 * Picks the account rules for a country; the when has no else branch, so every Country value needs
 * its own branch.
 */
package mx.garsanex.internationalization.rules

fun createAccountConfigRules(country: Country): AccountConfigRules {
    return when (country) {
        Country.Mexico -> AccountConfigRulesMX()
        Country.Brazil -> AccountConfigRulesBR()
        Country.Peru -> AccountConfigRulePE()
    }
}
