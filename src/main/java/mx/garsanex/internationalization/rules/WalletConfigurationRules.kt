/*
 * Maps a Country to its wallet rules and defines the per-country help page constants.
 */
package mx.garsanex.internationalization.rules

fun createWalletConfigRules(country: Country): WalletConfigRules {
    // No else branch, so a new Country value needs a branch here.
    return when (country) {
        Country.Mexico -> WalletConfigRulesMX()
        Country.Brazil -> WalletConfigRulesBR()
        Country.Peru -> WalletConfigRulesPE()
    }
}

const val MX_DEFAULT_FAQS_URL = "https://help-mx.example/hc/es-419"
const val BR_DEFAULT_FAQS_URL = "https://help-br.example/hc/pt-br"
const val PE_DEFAULT_FAQS_URL = "https://help-pe.example/hc/es-419"
