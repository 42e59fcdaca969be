/*
 * Converts delivery-day and reschedule-reason domain lists into their UI models for the reschedule
 * package. Each item's fields are copied one-to-one, and each day's hour list goes through the
 * nested private helpers. The two public list functions are the only entry points.
 */
package mx.garsanex.account.user.orders.reschedule

import mx.garsanex.storage.checkout.domain.DeliveryDayLegacy
import mx.garsanex.storage.checkout.domain.DeliveryHourLegacy
import mx.garsanex.storage.orders.domain.RescheduleReason
import mx.garsanex.styling.widget.deliveryday.DeliveryDayUi
import mx.garsanex.styling.widget.deliveryday.DeliveryHourUi

/**
 * Keeps the input order and size, so an empty list yields an empty list.
 */
fun List<DeliveryDayLegacy>.toDeliveryDayUiList():List<DeliveryDayUi> = map { domainLayer ->
    domainLayer.toDeliveryDayUi()
}

/**
 * Copies every field as is, except hours, which are mapped item by item through
 * toDeliveryHourUiList.
 */
private fun DeliveryDayLegacy.toDeliveryDayUi() = DeliveryDayUi(
    year = year,
    month = month,
    weekDay = weekDay,
    day = day,
    hours = hours.toDeliveryHourUiList(),
    shippingMethodId = shippingMethodId,
    shippingCost = shippingCost,
    maxCashbackAmount = maxCashbackAmount,
    maxCashbackCurrency = maxCashbackCurrency,
    selected = selected,
)

private fun List<DeliveryHourLegacy>.toDeliveryHourUiList():List<DeliveryHourUi> = map { domainLayer ->
    domainLayer.toDeliveryHoursUi()
}

private fun DeliveryHourLegacy.toDeliveryHoursUi() = DeliveryHourUi(
    available = available,
    availableForLoyaltyUser = availableForLoyaltyUser,
    slot = slot,
    startInterval = startInterval,
    endInterval = endInterval,
    shippingCost = shippingCost,
    maxShippingCost = maxShippingCost,
    isFree = isFree,
    isCashbackAvailable = isCashbackAvailable,
    cashbackMessage = cashbackMessage,
    selected = selected,
)

fun List<RescheduleReason>.toRescheduleReasonUiList():List<RescheduleReasonUi> = map { domainLayer ->
    domainLayer.toRescheduleReasonUi()
}

/**
 * Each UI reason starts unchecked, because checked is always false here.
 */
private fun RescheduleReason.toRescheduleReasonUi() = RescheduleReasonUi(
    key = key,
    value = value,
    checked = false
)
