/*
 * Maps each Country to its default sign-up rules; the constants give each country's phone-number
 * digit count.
 */
package mx.garsanex.internationalization.rules

const val MX_PHONE_NUMBER_LENGTH = 10
const val BR_PHONE_NUMBER_LENGTH = 11
const val PE_PHONE_NUMBER_LENGTH = 9

fun createSignUpConfigRules(country: Country): SignUpConfigRules {
    return when (country) {
        Country.Mexico -> SignUpConfigRulesMX()
        Country.Brazil -> SignUpConfigRulesBR()
        Country.Peru -> SignUpConfigRulesPE()
    }
}
