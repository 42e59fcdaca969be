/*
 * Peru currency rules default to a getLocale locale from the Peru language and Peru country codes,
 * plus the pe_currency string resource.
 */
package mx.garsanex.internationalization.rules

import java.util.Locale

import mx.garsanex.internationalization.R

internal data class CurrencyConfigurationRulesPE(
	override val locale: Locale = getLocale(Language.Peru.code, Country.Peru.code),
	override val amountRes: Int = R.string.pe_currency
): CurrencyConfigurationRules
