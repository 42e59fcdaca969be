/*
 * Mexico currency rules default to a getLocale locale from the Spanish and Mexico codes, plus the
 * mx_currency string resource.
 */
package mx.garsanex.internationalization.rules

import java.util.Locale

import mx.garsanex.internationalization.R

internal data class CurrencyConfigurationRulesMX(
	override val locale: Locale = getLocale(Language.Spanish.code, Country.Mexico.code),
	override val amountRes: Int = R.string.mx_currency
): CurrencyConfigurationRules
