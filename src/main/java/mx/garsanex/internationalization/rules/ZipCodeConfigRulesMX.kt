/*
 * Mexico: five-digit postal codes and no district selection shown.
 */
package mx.garsanex.internationalization.rules

internal data class ZipCodeConfigRulesMX(
    override val length: Int = MX_ZIP_CODE_LENGTH,
    override val shouldShowDistricts: Boolean = false
) : ZipCodeConfigRules
