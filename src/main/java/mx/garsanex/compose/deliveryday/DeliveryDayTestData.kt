/*
 * Builds fixed DeliveryDayUi sample data for previews. Every text field comes from the constants
 * below, and the hour slots come from givenDeliveryHourUiList.
 */
package mx.garsanex.compose.deliveryday

import mx.garsanex.compose.deliveryhour.givenDeliveryHourUiList
import mx.garsanex.core.extensions.default_

private const val ANY_DELIVERY_DAY = "Hoy"
private const val ANY_DELIVERY_DATE = "31 oct"
private const val ANY_DELIVERY_TEXT_COLOR = "#000000"
private const val ANY_DELIVERY_BACKGROUND_COLOR = "#FFFFFF"
private const val ANY_DELIVERY_SHIPPING_METHOD = "1"
private const val ANY_DELIVERY_DAY_LIST_SIZE = 4

/**
 * Only the selection flag can be chosen by the caller; every other field is fixed.
 */
fun givenDeliveryDayUi(
    isSelected: Boolean = Boolean.default_()
): DeliveryDayUi {
    return DeliveryDayUi(
        day = ANY_DELIVERY_DAY,
        date = ANY_DELIVERY_DATE,
        textColor = ANY_DELIVERY_TEXT_COLOR,
        backgroundColor = ANY_DELIVERY_BACKGROUND_COLOR,
        shippingMethod = ANY_DELIVERY_SHIPPING_METHOD,
        deliveryHourUiList = givenDeliveryHourUiList(),
        initialIsSelected = isSelected,
    )
}

fun givenDeliveryDayUiList(): List<DeliveryDayUi> {
    // Builds four separate instances, each with its own selection state. Because isSelected is
    // outside the data-class constructor, all four still compare equal after one is selected.
    return List(ANY_DELIVERY_DAY_LIST_SIZE) { givenDeliveryDayUi() }
}
