package mx.garsanex.compose.shipping

import mx.garsanex.compose.deliveryday.givenDeliveryDayUiList
import mx.garsanex.compose.greenroute.givenGreenRouteCardUi
import mx.garsanex.compose.progressbutton.givenProgressButtonUi

/**
 * Fixed sample data assembled from the other given helpers, used by the container lambdas in
 * ComposableSingletons.
 */
fun givenCheckoutShippingMethodUi(): CheckoutShippingMethodUi {
    return CheckoutShippingMethodUi(
        greenRouteCardUi = givenGreenRouteCardUi(),
        deliveryDayUiList = givenDeliveryDayUiList(),
        progressButtonUi = givenProgressButtonUi(),
    )
}
