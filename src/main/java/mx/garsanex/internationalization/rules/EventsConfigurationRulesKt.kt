/*
 * Holds each country's currency and index strings and returns the EventsConfigRules implementation
 * for a Country. Each implementation's defaults read these constants, so editing one changes that
 * country's events without touching the classes.
 */
package mx.garsanex.internationalization.rules

const val BR_CURRENCY = "BRL"
const val BR_INDEX = "arcade_storefront"
const val MX_CURRENCY = "MXN"
const val MX_INDEX = "vampire_storefront"
const val PE_CURRENCY = "S/"
const val PE_INDEX = "alpaca_storefront"

fun createEventsConfigRules(country: Country): EventsConfigRules =
    when (country) {
        Country.Mexico -> EventsConfigurationRulesMX()
        Country.Brazil -> EventsConfigurationRulesBR()
        Country.Peru -> EventsConfigurationRulesPE()
    }
