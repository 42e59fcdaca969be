/*
 * Builds sample checkout shipping data from other test builders.
 */
package mx.garsanex.compose.shipping

import mx.garsanex.compose.deliveryday.DeliveryDayUi
import mx.garsanex.compose.deliveryday.givenDeliveryDayUi
import mx.garsanex.compose.deliveryday.givenDeliveryDayUiList
import mx.garsanex.compose.greenroute.givenGreenRouteCardUi
import mx.garsanex.compose.progressbutton.givenProgressButtonUi

/**
 * Each call makes a fresh CheckoutShippingMethodUi from the green route card, delivery day list
 * and progress button samples.
 */
fun givenCheckoutShippingMethodUi(): CheckoutShippingMethodUi {
    return CheckoutShippingMethodUi(
        greenRouteCardUi = givenGreenRouteCardUi(),
        deliveryDayUiList = givenDeliveryDayUiList(),
        progressButtonUi = givenProgressButtonUi(),
    )
}

/**
 * Built once, when this file's values are first initialised, and then shared by every reader.
 */
val CHECKOUT_SHIPPING_METHOD_UI: CheckoutShippingMethodUi = givenCheckoutShippingMethodUi()

/**
 * Sample days where the first one starts selected.
 */
val DELIVERY_DAY_UI_LIST_WITH_DEFAULT_SELECTION: List<DeliveryDayUi> =
    listOf(givenDeliveryDayUi(isSelected = true)) + givenDeliveryDayUiList().drop(1)
