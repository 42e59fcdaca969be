/*
 * Peru's event settings, defaulting to PE_CURRENCY and PE_INDEX.
 */
package mx.garsanex.internationalization.rules

internal data class EventsConfigurationRulesPE(override val currency: String = PE_CURRENCY, override val index: String = PE_INDEX) : EventsConfigRules
