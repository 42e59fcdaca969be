/*
 * Marks whether a cart item is available or unavailable.
 */
package mx.garsanex.android.cart

sealed class CartItemState {

    data object AvailableCartItemState: CartItemState()

    data object UnAvailableCartItemState: CartItemState()
}
