/*
 * Builds a Locale from language and country codes and maps each Country to its currency rules; the
 * when has no else, so every enum constant needs a branch.
 */
@file:JvmName("CurrencyConfigurationRulesKt")

package mx.garsanex.internationalization.rules

import java.util.Locale

internal fun getLocale(language: String, country: String): Locale = Locale(language, country)

fun createCurrencyConfigurationRules(country: Country): CurrencyConfigurationRules =
    when (country) {
        Country.Mexico -> CurrencyConfigurationRulesMX()
        Country.Brazil -> CurrencyConfigurationRulesBR()
        Country.Peru -> CurrencyConfigurationRulesPE()
    }
