/*
 * Shipping-method update state for the UI: progress flag, resulting checkout if any, and any
 * exception.
 */
package mx.garsanex.shopping.shipping

import mx.garsanex.storage.checkout.domain.Checkout

data class CheckoutUpdateShippingMethodUiModel(val showProgress: Boolean,
                                               val checkout: Checkout?,
                                               val exception: Exception?)
