/*
 * Brazil's cart rules, with the locale built by getLocale from the Portuguese and Brazil codes and
 * the Brazilian amount string.
 */
package mx.garsanex.internationalization.rules

import java.util.Locale

import mx.garsanex.internationalization.R

/**
 * Because it is internal, other modules cannot name this class and see it only as CartConfigRules.
 */
internal data class CartConfigRulesBR(
    override val locale: Locale = getLocale(Language.Portuguese.code, Country.Brazil.code),
    override val amountRes: Int = R.string.br_amount
) : CartConfigRules
