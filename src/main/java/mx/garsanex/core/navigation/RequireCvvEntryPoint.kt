/*
 * The same two checkout origins, for a screen that requires the card CVV.
 */
package mx.garsanex.core.navigation

enum class RequireCvvEntryPoint {
    SINGLE_CHECKOUT,
    CHECKOUT
}
