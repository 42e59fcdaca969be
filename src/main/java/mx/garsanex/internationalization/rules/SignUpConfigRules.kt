/*
 * Declares a country's sign-up rules: flags for showing optional fields such as CPF, DNI, district
 * and date of birth, plus zip and phone lengths and a country code.
 */
package mx.garsanex.internationalization.rules

interface SignUpConfigRules {
    val shouldShowAgeOfConsent: Boolean
    val shouldShowReceiveNewsAndOffers: Boolean
    val shouldShowZipCode: Boolean
    val shouldShowDistrict: Boolean
    val zipCodeLength: Int
    val shouldShowCPF: Boolean
    val countryCode: Int
    val phoneLength: Int
    val shouldShowDNI: Boolean
    val shouldShowDateOfBirth: Boolean
}
