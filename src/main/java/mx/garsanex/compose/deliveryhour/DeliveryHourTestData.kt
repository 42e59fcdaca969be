/*
 * Builds fixed sample DeliveryHourUi values for previews. Every field comes from the constants
 * here, and only the selection and loyalty club flags vary by argument.
 */
package mx.garsanex.compose.deliveryhour

import mx.garsanex.core.extensions.default_

private const val ANY_DELIVERY_LIST_SIZE = 10
private const val ANY_DELIVERY_TIME = "7:00 am - 9:00 am"
private const val ANY_DELIVERY_DATE = "2023-11-01T07:00:00"
private const val ANY_DELIVERY_PRICE = "$0.00"
private const val ANY_DELIVERY_IS_ENABLED = true
private const val ANY_DELIVERY_LABEL_TEXT = "<b>Exclusivo Club Justo</b>"
private const val ANY_DELIVERY_LABEL_TEXT_COLOR = "#000000"
private const val ANY_DELIVERY_LABEL_BACKGROUND_COLOR = "#FFD700"
private const val ANY_DELIVERY_TEXT_COLOR = "#000000"
private const val ANY_DELIVERY_BACKGROUND_COLOR = "#FFFFFF"

/**
 * Both flags default to Boolean.default_(). The selection flag is passed on as initialIsSelected.
 */
internal fun givenDeliveryHourUi(
    isSelected: Boolean = Boolean.default_(),
    isLoyaltyClub: Boolean = Boolean.default_()
): DeliveryHourUi = DeliveryHourUi(
    time = ANY_DELIVERY_TIME,
    deliveryDate = ANY_DELIVERY_DATE,
    price = ANY_DELIVERY_PRICE,
    enabled = ANY_DELIVERY_IS_ENABLED,
    labelText = ANY_DELIVERY_LABEL_TEXT,
    labelTextColor = ANY_DELIVERY_LABEL_TEXT_COLOR,
    labelBackgroundColor = ANY_DELIVERY_LABEL_BACKGROUND_COLOR,
    textColor = ANY_DELIVERY_TEXT_COLOR,
    backgroundColor = ANY_DELIVERY_BACKGROUND_COLOR,
    initialIsSelected = isSelected,

    isLoyaltyClub = isLoyaltyClub
)

/**
 * Creates ten separate instances with default flags, so changing one item's selection leaves the
 * other objects untouched.
 */
internal fun givenDeliveryHourUiList(): List<DeliveryHourUi> = List(ANY_DELIVERY_LIST_SIZE) {
    givenDeliveryHourUi()
}
