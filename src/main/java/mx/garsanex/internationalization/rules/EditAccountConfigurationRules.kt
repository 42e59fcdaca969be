/*
 * Returns each Country's edit-account rules with their default flags; because the when has no else
 * branch, any new Country value needs its own branch here.
 */
package mx.garsanex.internationalization.rules

/**
 * Edit account configuration rules
 */
fun createEditAccountConfigRules(country: Country): EditAccountConfigRules =
	when (country) {
		Country.Mexico -> EditAccountConfigRulesMX()
		Country.Brazil -> EditAccountConfigRulesBR()
		Country.Peru -> EditAccountConfigRulesPE()
	}
