/*
 * Picks each country's postal code rules and defines their length and pattern constants.
 */
package mx.garsanex.internationalization.rules

fun createZipCodeConfigRules(
    country: Country
): ZipCodeConfigRules {
    return when (country) {
        Country.Mexico -> ZipCodeConfigRulesMX()
        Country.Brazil -> ZipCodeConfigRulesBR()
        Country.Peru -> ZipCodeConfigRulesPE()
    }
}

const val MX_ZIP_CODE_LENGTH = 5
/**
 * Nine counts the hyphen: five digits, '-', three digits, matching BR_ZIP_CODE_REGEX.
 */
const val BR_ZIP_CODE_LENGTH = 9
const val PE_ZIP_CODE_LENGTH = 5

const val MX_ZIP_CODE_REGEX = "\\d{5}"
const val BR_ZIP_CODE_REGEX = "\\d{5}-\\d{3}"
const val PE_ZIP_CODE_REGEX = "\\d{5}"
