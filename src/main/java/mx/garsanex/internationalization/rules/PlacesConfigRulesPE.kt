/*
 * Peru's place rules as data-class defaults: five-digit zip codes, nine-digit phones with Peru's
 * code and helper text, and an optional neighborhood. Only country has no default, so callers must
 * pass it.
 */
package mx.garsanex.internationalization.rules

import mx.garsanex.internationalization.R

internal data class PlacesConfigRulesPE(
    override val country: String,
    override val zipCodeLength: Int = 5,
    override val countryCode: Int = R.string.phone_pe_code,
    override val phoneLength: Int = 9,
    override val phoneHelperText: Int = R.string.pe_phone_helper,
    override val isNeighborhoodRequired: Boolean = false,
) : PlacesConfigRules
