/*
 * Wraps an optional DeliveryFeeCardUi, which may be null.
 */
package mx.garsanex.shopping.cart

import mx.garsanex.compose.deliveryfee.DeliveryFeeCardUi

data class DeliveryFeeUiModel(val deliveryFeeCardUi: DeliveryFeeCardUi?)
