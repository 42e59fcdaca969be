/*
 * Contract for per-country checkout rules, exposing one resource id.
 */
package mx.garsanex.internationalization.rules

interface SingleCheckoutConfigRules {

    val resourceId: Int
}
