/*
 * Closed set of navigation actions the cart emits; each subclass carries only the data its
 * destination needs.
 */
package mx.garsanex.shopping.cart

internal sealed class CartActions {

    data class OpenCheckout(val checkoutId: String, val postalCode: String): CartActions()

    data class OpenSimilarProducts(val productId: String) : CartActions()

    data object OpenDepartments : CartActions()

    data object GoBack : CartActions()
}
