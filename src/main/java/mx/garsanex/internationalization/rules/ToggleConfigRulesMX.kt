/*
 * Mexico's toggle rules: the banner is shown by default.
 */
package mx.garsanex.internationalization.rules

internal data class ToggleConfigRulesMX(
    override val showBanner: Boolean = true
) : ToggleConfigRules
