/*
 * Holds the progress, success and optional error state of an add-to-cart request.
 */
package mx.garsanex.account.user.orders

data class AddOrderToCartUiModel(
    val showProgress: Boolean,
    val showSuccess: Boolean,
    val exception: Exception? = null
)
