/*
 * Brazil's toggle rules: the banner is hidden by default.
 */
package mx.garsanex.internationalization.rules

internal data class ToggleConfigRulesBR(
    override val showBanner: Boolean = false
) : ToggleConfigRules
