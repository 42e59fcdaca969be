/*
 * Per-country postal code input length and whether districts are shown.
 */
package mx.garsanex.internationalization.rules

interface ZipCodeConfigRules {
    val length: Int

    val shouldShowDistricts: Boolean
}
