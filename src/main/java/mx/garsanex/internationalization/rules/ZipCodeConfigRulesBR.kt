/*
 * Brazil: nine characters (five digits, hyphen, three digits); no districts.
 */
package mx.garsanex.internationalization.rules

internal data class ZipCodeConfigRulesBR(
    override val length: Int = BR_ZIP_CODE_LENGTH,
    override val shouldShowDistricts: Boolean = false
) : ZipCodeConfigRules
