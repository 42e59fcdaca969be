/*
 * Order rules for PE; shouldShowTaxes is true unless passed false.
 */
package mx.garsanex.internationalization.rules

internal data class OrderConfigurationRulesPE(
    override val shouldShowTaxes: Boolean = true
) : OrderConfigRules
