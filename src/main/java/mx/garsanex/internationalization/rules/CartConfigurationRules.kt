package mx.garsanex.internationalization.rules

import java.util.Locale

/**
 * Java Locale accepts any codes without validation, so typos pass silently.
 */
internal fun getLocale(language: String, country: String): Locale {
    return Locale(language, country)
}

fun createCartConfigRules(country: Country): CartConfigRules {
    return when (country) {
        Country.Mexico -> CartConfigRulesMX()
        Country.Brazil -> CartConfigRulesBR()
        Country.Peru -> CartConfigRulesPE()
    }
}
