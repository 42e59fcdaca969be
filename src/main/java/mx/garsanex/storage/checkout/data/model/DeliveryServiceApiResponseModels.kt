/*
 * Maps the delivery service response into the DeliverySlots domain model, walking down from the
 * response to slots (days) to options (hours). Nullable strings become empty strings and nullable
 * lists become empty lists. Only captionLabel and the two tracking events can stay null. Both
 * tracking events come from the first tracking entry alone. The green route and the continue
 * button share the DeliveryUiComponent shape through two overloads.
 */
package mx.garsanex.storage.checkout.data.model

import mx.garsanex.core.extensions.orDefault
import mx.garsanex.storage.checkout.domain.DeliveryDay
import mx.garsanex.storage.checkout.domain.DeliveryHour
import mx.garsanex.storage.checkout.domain.DeliverySlots
import mx.garsanex.storage.checkout.domain.DeliveryUiComponent
import mx.garsanex.storage.checkout.domain.GreenRoute
import mx.garsanex.storage.tracking.data.toTrackingEvent

/**
 * An empty or missing tracking list leaves both events null. A first entry that lacks one step
 * leaves only that event null.
 */
internal fun DeliveryApiResponse.toDeliverySlots(): DeliverySlots {
  return DeliverySlots(
    title = title ?: "",
    subtitle = subtitle ?: "",
    deliveryDays = slots?.toDeliveryDays() ?: listOf(),
    greenRoute = greenRoute.toGreenRoute(),
    isLoyaltyUser = isLoyaltyUser.orDefault(),
    continueButton = button.toDeliveryUiComponent(),
    checkoutStepCompleted = tracking?.firstOrNull()?.checkoutStepCompleted?.toTrackingEvent(),
    checkoutStepViewed = tracking?.firstOrNull()?.checkoutStepViewed?.toTrackingEvent()
  )
}

/**
 * Keeps the response order and produces one DeliveryDay per slot. Unlike the legacy GraphQL
 * mapping, nothing is filtered out by availability.
 */
private fun List<SlotApiResponse>.toDeliveryDays(): List<DeliveryDay> {
  return this.map { day ->
    day.toDeliveryDay()
  }
}

private fun SlotApiResponse.toDeliveryDay(): DeliveryDay {
  return DeliveryDay(
    day = day ?: "",
    date = date ?: "",
    textColor = textColor ?: "",
    backgroundColor = backgroundColor ?: "",
    shippingMethod = shippingMethod ?: "",
    deliveryHours = options?.toDeliveryHours() ?: listOf()
  )
}

private fun List<SlotOptionApiResponse>.toDeliveryHours(): List<DeliveryHour> {
  return this.map { hour ->
    hour.toDeliveryHour()
  }
}

/**
 * deliveryDate is mapped to date. captionLabel stays null when label is missing, whereas the green
 * route and the button always receive a component.
 */
private fun SlotOptionApiResponse.toDeliveryHour(): DeliveryHour {
  return DeliveryHour(
    time = time ?: "",
    date = deliveryDate ?: "",
    price = price ?: "",
    isEnabled = enabled.orDefault(),
    textColor = textColor ?: "",
    backgroundColor = backgroundColor ?: "",
    shouldShowLoyaltyIcon = showLoyaltyIcon.orDefault(),
    captionLabel = label?.toDeliveryUiComponent()
  )
}

/**
 * A null green route still yields a GreenRoute, with an empty title and an all-empty component.
 */
private fun GreenRouteApiResponse?.toGreenRoute(): GreenRoute {
  return GreenRoute(
    title = this?.title ?: "",
    component = toDeliveryUiComponent()
  )
}

/**
 * Chosen by the nullable GreenRouteApiResponse receiver type; the route's description becomes the
 * component text.
 */
private fun GreenRouteApiResponse?.toDeliveryUiComponent(): DeliveryUiComponent {
  return DeliveryUiComponent(
    text = this?.description ?: "",
    textColor = this?.textColor ?: "",
    backgroundColor = this?.backgroundColor ?: ""
  )
}

/**
 * Serves both the continue button and each hour's caption label.
 */
private fun DeliveryUiComponentApiResponse?.toDeliveryUiComponent(): DeliveryUiComponent {
  return DeliveryUiComponent(
    text = this?.text ?: "",
    textColor = this?.textColor ?: "",
    backgroundColor = this?.backgroundColor ?: ""
  )
}
