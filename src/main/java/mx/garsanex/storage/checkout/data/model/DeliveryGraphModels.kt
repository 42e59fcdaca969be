/*
 * Converts the legacy delivery-dates GraphQL result into lists of DeliveryDayLegacy, one list for
 * same-day slots and one for next-day slots. Both paths first drop days whose hasAvailableSlots
 * flag does not resolve to true. They then map each remaining day and its hours, turning missing
 * strings into empty strings. Only the first kept day can be marked selected, and for next-day
 * this also requires isEmptySameDay to be true.
 */
package mx.garsanex.storage.checkout.data.model

import mx.garsanex.core.extensions.isZero
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.extensions.orDefaultDouble
import mx.garsanex.core.extensions.safeInt
import mx.garsanex.core.extensions.toDeliverySlotHour
import mx.garsanex.storage.checkout.FetchDeliveryDatesLegacyQuery
import mx.garsanex.storage.checkout.domain.DeliveryDayLegacy
import mx.garsanex.storage.checkout.domain.DeliveryHourLegacy
import mx.garsanex.storage.fragment.AvailableDayFragment
import mx.garsanex.storage.fragment.DeliverySlotsFragment

/**
 * Compared with the index after filtering. With source days [unavailable, available], the second
 * source day gets index 0 and becomes the selected one.
 */
const val DEFAULT_DELIVERY_DATE_SELECT = 0

/**
 * The receiver is non-null here, unlike toDeliveryDatesLegacy. The result is still null when the
 * fragment has no sameDay list.
 */
internal fun FetchDeliveryDatesLegacyQuery.DeliverySlots.toDeliverySameDayDates(): List<DeliveryDayLegacy>? {
  return deliverySlotsFragment.toDeliverySameDayDates()
}

/**
 * A null slots object or a null fragment gives null, not an empty list.
 */
internal fun FetchDeliveryDatesLegacyQuery.DeliverySlots?.toDeliveryDatesLegacy(isEmptySameDay: Boolean): List<DeliveryDayLegacy>? {
  return this?.deliverySlotsFragment?.toDeliveryDatesLegacy(isEmptySameDay)
}

internal fun DeliverySlotsFragment.toDeliverySameDayDates(): List<DeliveryDayLegacy>? {
  // mapIndexed runs after filter, so selection counts only days with available slots. A sameDay
  // list that filters down to nothing returns an empty list, not null.
  return sameDay?.filter { it.availableDayFragment.checkHasAvailableSlots() }?.mapIndexed { index, sameDay ->
    sameDay.availableDayFragment.toDeliveryDayLegacy(index == DEFAULT_DELIVERY_DATE_SELECT)
  }
}

internal fun DeliverySlotsFragment.toDeliveryDatesLegacy(isEmptySameDay: Boolean): List<DeliveryDayLegacy>? {
  // When isEmptySameDay is false, no next-day entry is selected.
  return nextDay?.filter { it.availableDayFragment.checkHasAvailableSlots() }?.mapIndexed { index, nextDay ->
    nextDay.availableDayFragment.toDeliveryDayLegacy(
      index == DEFAULT_DELIVERY_DATE_SELECT && isEmptySameDay,
    )
  }
}

private fun AvailableDayFragment.checkHasAvailableSlots(): Boolean {
  return hasAvailableSlots.orDefault()
}

/**
 * Null strings become empty and day goes through safeInt. The day's shippingCost comes from
 * priceDescription, not from any hour's price.
 */
private fun AvailableDayFragment.toDeliveryDayLegacy(selected: Boolean): DeliveryDayLegacy {
  return DeliveryDayLegacy(
    year = year ?: "",
    month = month ?: "",
    weekDay = weekDay ?: "",
    day = day.safeInt(),
    hours = hours.toDeliveryHoursLegacy(),
    shippingMethodId = shippingMethod?.id ?: "",
    shippingCost = priceDescription ?: "",
    maxCashbackAmount = maxCashbackMoney?.moneyFragment?.amount.orDefaultDouble(),
    maxCashbackCurrency = maxCashbackMoney?.moneyFragment?.localized ?: "",
    selected = selected
  )
}

/**
 * A null hour list gives an empty list, so hours is never null from this mapper.
 */
private fun List<AvailableDayFragment.Hour>?.toDeliveryHoursLegacy(): List<DeliveryHourLegacy> {
  return this?.map { hour ->
    hour.toDeliveryHourLegacy()
  } ?: listOf()
}

/**
 * isFree is true only when the price amount is present and zero. A missing price or amount
 * falls back to orDefault().
 */
private fun AvailableDayFragment.Hour.toDeliveryHourLegacy(): DeliveryHourLegacy {
  // shippingCost and isFree both read price.moneyFragment, while maxShippingCost reads
  // maxPrice.localized directly.
  return DeliveryHourLegacy(
    available = available.orDefault(),
    availableForLoyaltyUser = availableForLoyaltyUser.orDefault(),
    slot = slot ?: "",
    startInterval = startInterval.toDeliverySlotHour("h:mma", "HH:mm"),
    endInterval = endInterval.toDeliverySlotHour("h:mma", "HH:mm"),
    maxShippingCost = maxPrice?.localized ?: "",
    isCashbackAvailable = cashback?.available.orDefault(),
    cashbackMessage = cashback?.message ?: "",
    shippingCost = price?.moneyFragment?.localized ?: "",
    isFree = price?.moneyFragment?.amount?.isZero().orDefault()
  )
}
