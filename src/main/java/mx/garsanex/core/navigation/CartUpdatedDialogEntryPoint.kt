/*
 * Tells whether the cart-updated dialog comes from single or regular checkout.
 */
package mx.garsanex.core.navigation

enum class CartUpdatedDialogEntryPoint {
    SINGLE_CHECKOUT,
    CHECKOUT,
}
