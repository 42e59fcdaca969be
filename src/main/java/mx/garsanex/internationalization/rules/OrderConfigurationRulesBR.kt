/*
 * Brazilian order rules: taxes stay hidden unless a caller passes true to the constructor.
 */
package mx.garsanex.internationalization.rules

internal data class OrderConfigurationRulesBR(
    override val shouldShowTaxes: Boolean = false
) : OrderConfigRules
