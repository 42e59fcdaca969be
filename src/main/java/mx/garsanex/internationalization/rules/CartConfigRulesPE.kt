/*
 * Peru's cart rules, with the locale built by getLocale from Language.Peru and Country.Peru codes
 * and the Peruvian amount string.
 */
package mx.garsanex.internationalization.rules

import java.util.Locale

import mx.garsanex.internationalization.R

/**
 * Because it is internal, other modules cannot name this class and see it only as CartConfigRules.
 */
internal data class CartConfigRulesPE(
    override val locale: Locale = getLocale(Language.Peru.code, Country.Peru.code),
    override val amountRes: Int = R.string.pe_amount
) : CartConfigRules
