/*
 * Forwards a successful cart clean to the view model's cleanCartSuccess handler.
 */
package mx.garsanex.shopping.cart.legacy

internal fun CartLegacyViewModel.onCleanCartSuccess() {
    cleanCartSuccess()
}
