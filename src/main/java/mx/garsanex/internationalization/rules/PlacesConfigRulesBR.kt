/*
 * Brazil's place rules: the caller must supply country, while the defaults set zip code length 9,
 * phone length 11 and a required neighborhood.
 */
package mx.garsanex.internationalization.rules

import mx.garsanex.internationalization.R

data class PlacesConfigRulesBR(
    override val country: String,
    override val zipCodeLength: Int = 9,
    override val countryCode: Int = R.string.phone_br_code,
    override val phoneLength: Int = 11,
    override val phoneHelperText: Int = R.string.br_phone_helper,
    override val isNeighborhoodRequired: Boolean = true
) : PlacesConfigRules
