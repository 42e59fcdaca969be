/*
 * Contract for per-country feature toggles, holding the showBanner flag.
 */
package mx.garsanex.internationalization.rules

interface ToggleConfigRules {
    val showBanner: Boolean
}
