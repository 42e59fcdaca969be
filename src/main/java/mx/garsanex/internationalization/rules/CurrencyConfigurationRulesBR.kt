/*
 * Brazilian currency rules: a locale built from the Portuguese language code and Brazil's country
 * code, and amount text from a Brazil string resource.
 */
package mx.garsanex.internationalization.rules

import androidx.annotation.StringRes
import java.util.Locale

import mx.garsanex.internationalization.R

internal data class CurrencyConfigurationRulesBR(
    override val locale: Locale = getLocale(Language.Portuguese.code, Country.Brazil.code),
    @StringRes override val amountRes: Int = R.string.br_currency
) : CurrencyConfigurationRules
