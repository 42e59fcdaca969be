/*
 * Enumerates voucher entry points; reordering constants changes their ordinals.
 */
package mx.garsanex.core.navigation

enum class VouchersEntryPoint {
    SPLASH,
    HOME,
    CHECKOUT,
    CHECKOUT_ALL,
    SINGLE_CHECKOUT,
}
