/*
 * Picks the first delivery day's shipping method, or an empty string when the list is empty.
 */
@file:JvmName("CheckoutShippingMethodUiKt")

package mx.garsanex.compose.shipping

import mx.garsanex.compose.deliveryday.DeliveryDayUi

fun List<DeliveryDayUi>.getDefaultShippingMethod() =
    firstOrNull()?.shippingMethod.orEmpty()
