/*
 * Mexico's place rules share Brazil's shape: the caller supplies country, and the defaults give
 * zip code length 5, phone length 10 and a required neighborhood.
 */
package mx.garsanex.internationalization.rules

import mx.garsanex.internationalization.R

data class PlacesConfigRulesMX(
    override val country: String,
    override val zipCodeLength: Int = 5,
    override val countryCode: Int = R.string.phone_mx_code,
    override val phoneLength: Int = 10,
    override val phoneHelperText: Int = R.string.mx_phone_helper,
    override val isNeighborhoodRequired: Boolean = true
) : PlacesConfigRules
