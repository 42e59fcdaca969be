/*
 * Peru: five-digit codes; the only shown country with districts.
 */
package mx.garsanex.internationalization.rules

internal data class ZipCodeConfigRulesPE(
    override val length: Int = PE_ZIP_CODE_LENGTH,
    override val shouldShowDistricts: Boolean = true
) : ZipCodeConfigRules
