/*
 * Presentation state for emptying the cart: progress, success and item quantity.
 */
package mx.garsanex.shopping.cart

data class CartCleanUiModel(
    val showProgress: Boolean,
    val showSuccess: Boolean,
    val quantity: Int
)
