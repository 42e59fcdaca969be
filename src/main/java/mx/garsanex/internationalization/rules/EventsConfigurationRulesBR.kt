/*
 * Brazil's event settings, defaulting to the BR_CURRENCY and BR_INDEX constants.
 */
package mx.garsanex.internationalization.rules

internal data class EventsConfigurationRulesBR(
    override val currency: String = BR_CURRENCY,
    override val index: String = BR_INDEX
) : EventsConfigRules
