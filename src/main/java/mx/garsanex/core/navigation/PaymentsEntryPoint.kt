/*
 * Distinguishes SINGLE_CHECKOUT from CHECKOUT as the origin of a payments navigation.
 */
package mx.garsanex.core.navigation

enum class PaymentsEntryPoint {
    SINGLE_CHECKOUT,
    CHECKOUT
}
