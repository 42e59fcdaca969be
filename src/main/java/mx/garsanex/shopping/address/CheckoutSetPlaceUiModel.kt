/*
 * State of saving the shipping address: progress, success flag and error.
 */
package mx.garsanex.shopping.address

data class CheckoutSetPlaceUiModel(
    val showProgress: Boolean,
    val isShippingAddressSuccess: Boolean,
    val exception: Throwable?
)
