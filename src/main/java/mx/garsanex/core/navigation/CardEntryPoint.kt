/*
 * Tells whether card handling was entered from single or regular checkout.
 */
package mx.garsanex.core.navigation

enum class CardEntryPoint {
    SINGLE_CHECKOUT,
    CHECKOUT,
}
