/*
 * Contract for country-specific order settings; it exposes a single flag that controls whether
 * taxes are shown.
 */
package mx.garsanex.internationalization.rules

interface OrderConfigRules {
    val shouldShowTaxes: Boolean
}
