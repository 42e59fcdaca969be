/*
 * Picks a checkout path by the flag: updateCheckoutProducts when the cart changed, else
 * getCartAndFetchSingleCheckout.
 */
package mx.garsanex.shopping

internal suspend fun CheckoutViewModel.validateAndFetchSingleCheckout(
    isCartUpdated: Boolean
) {
    if (isCartUpdated) updateCheckoutProducts()
    else getCartAndFetchSingleCheckout()
}
