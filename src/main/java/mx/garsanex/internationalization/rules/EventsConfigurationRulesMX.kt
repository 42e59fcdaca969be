/*
 * Mexico's event settings, defaulting to MX_CURRENCY and MX_INDEX.
 */
package mx.garsanex.internationalization.rules

internal data class EventsConfigurationRulesMX(override val currency: String = MX_CURRENCY, override val index: String = MX_INDEX) : EventsConfigRules
