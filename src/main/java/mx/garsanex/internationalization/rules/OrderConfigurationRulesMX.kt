/*
 * Order rules for MX; shouldShowTaxes is true unless passed false.
 */
package mx.garsanex.internationalization.rules

internal data class OrderConfigurationRulesMX(
    override val shouldShowTaxes: Boolean = true
) : OrderConfigRules
