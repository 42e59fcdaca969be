/*
 * Navigation values naming two entry points for shipping method selection: single checkout and
 * checkout.
 */
package mx.garsanex.core.navigation

enum class ShippingMethodEntryPoint {
    SINGLE_CHECKOUT,
    CHECKOUT
}
