/*
 * Holds the data behind the checkout shipping method screen.
 */
package mx.garsanex.compose.shipping

import mx.garsanex.compose.deliveryday.DeliveryDayUi
import mx.garsanex.compose.greenroute.GreenRouteCardUi
import mx.garsanex.compose.progressbutton.ProgressButtonUi

/**
 * Groups the green route card, the delivery day list and the progress button state into one value.
 */
data class CheckoutShippingMethodUi(
    val greenRouteCardUi: GreenRouteCardUi,
    val deliveryDayUiList: List<DeliveryDayUi>,
    val progressButtonUi: ProgressButtonUi,
)
