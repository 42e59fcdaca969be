/*
 * Contract for per-country event settings: a currency string and an index name.
 */
package mx.garsanex.internationalization.rules

interface EventsConfigRules {
    val currency: String
    val index: String
}
