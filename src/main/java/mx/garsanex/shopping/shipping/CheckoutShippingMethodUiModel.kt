/*
 * Turns checkout delivery-slot data into the UI models for the shipping-method screen. The public
 * entry point converts a DeliverySlots object in one pass and hands each part to a private
 * converter: the green route card, each delivery day with its hours, and the continue button.
 * Nothing is shared between calls, so the order of conversion does not matter.
 */
package mx.garsanex.shopping.shipping

import mx.garsanex.compose.deliveryday.DeliveryDayUi
import mx.garsanex.compose.deliveryhour.DeliveryHourUi
import mx.garsanex.compose.greenroute.GreenRouteCardUi
import mx.garsanex.compose.progressbutton.ProgressButtonUi
import mx.garsanex.compose.shipping.CheckoutShippingMethodUi
import mx.garsanex.core.extensions.default
import mx.garsanex.storage.checkout.domain.DeliveryDay
import mx.garsanex.storage.checkout.domain.DeliveryHour
import mx.garsanex.storage.checkout.domain.DeliverySlots
import mx.garsanex.storage.checkout.domain.DeliveryUiComponent
import mx.garsanex.storage.checkout.domain.GreenRoute

fun DeliverySlots.toCheckoutShippingMethodUi(): CheckoutShippingMethodUi {
    return CheckoutShippingMethodUi(
        greenRouteCardUi = greenRoute.toGreenRouteCardUi(),
        deliveryDayUiList = deliveryDays.toDeliveryDayUiList(),
        progressButtonUi = continueButton.toProgressButtonUi()
    )
}

/**
 * The title comes from the route itself, while the text and colors come from its nested component;
 * the starting selection is Boolean.default(), not a value from the data.
 */
private fun GreenRoute.toGreenRouteCardUi(): GreenRouteCardUi {
    return GreenRouteCardUi(
        title = title,
        description = component.text,
        textColor = component.textColor,
        backgroundColor = component.backgroundColor,
        initialIsSelected = Boolean.default()
    )
}

/**
 * Each day's list position is passed on so that only position 0 starts selected; three days give
 * true, false, false, and an empty list gives no selected day.
 */
private fun List<DeliveryDay>.toDeliveryDayUiList(): List<DeliveryDayUi> {
    return mapIndexed { pos, deliveryDay ->
        deliveryDay.toDeliveryDayUi(pos)
    }
}

private fun DeliveryDay.toDeliveryDayUi(pos: Int): DeliveryDayUi {
    return DeliveryDayUi(
        day = day,
        date = date,
        textColor = textColor,
        backgroundColor = backgroundColor,
        shippingMethod = shippingMethod,
        deliveryHourUiList = deliveryHours.toDeliveryHourUiList(),
        initialIsSelected = pos == 0
    )
}

private fun List<DeliveryHour>.toDeliveryHourUiList(): List<DeliveryHourUi> {
    return map { deliveryHour ->
        deliveryHour.toDeliveryHourUi()
    }
}
/**
 * When captionLabel is null, all three label fields become empty strings instead of null.
 */
private fun DeliveryHour.toDeliveryHourUi(): DeliveryHourUi {
    return DeliveryHourUi(
        time = time,
        deliveryDate = date,
        price = price,
        enabled = isEnabled,
        labelText = captionLabel?.text ?: "",
        labelTextColor = captionLabel?.textColor ?: "",
        labelBackgroundColor = captionLabel?.backgroundColor ?: "",
        textColor = textColor,
        backgroundColor = backgroundColor,
        initialIsSelected = Boolean.default(),
        isLoyaltyClub = shouldShowLoyaltyIcon
    )
}

/**
 * Only the text reaches the button; any other ProgressButtonUi parameters keep their constructor
 * defaults.
 */
private fun DeliveryUiComponent.toProgressButtonUi(): ProgressButtonUi {
    return ProgressButtonUi(
        text = text
    )
}
