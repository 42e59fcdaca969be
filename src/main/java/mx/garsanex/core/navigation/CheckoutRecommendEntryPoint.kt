/*
 * Enumerates two entry points, SINGLE_CHECKOUT and CHECKOUT, as a closed set of values.
 */
package mx.garsanex.core.navigation

enum class CheckoutRecommendEntryPoint {
    SINGLE_CHECKOUT,
    CHECKOUT
}
