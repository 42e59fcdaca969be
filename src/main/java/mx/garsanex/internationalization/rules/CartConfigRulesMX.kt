/*
 * Mexico's cart rules, with the locale built by getLocale from the Spanish and Mexico codes and
 * the Mexican amount string.
 */
package mx.garsanex.internationalization.rules

import java.util.Locale

import mx.garsanex.internationalization.R

/**
 * Because it is internal, other modules cannot name this class and see it only as CartConfigRules.
 */
internal data class CartConfigRulesMX(
    override val locale: Locale = getLocale(Language.Spanish.code, Country.Mexico.code),
    override val amountRes: Int = R.string.mx_amount
) : CartConfigRules
