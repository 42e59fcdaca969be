/*
 * Maps domain tracking statuses one-to-one, in order, to the status UI model of the tracking
 * widget. The status text is chosen per status: an ETA range when both bounds are present, else
 * the plain time.
 */
package mx.garsanex.account.user.orders.detail

import mx.garsanex.core.extensions.Text
import mx.garsanex.storage.orders.domain.OrderTrackingStatus
import mx.garsanex.styling.R
import mx.garsanex.styling.widget.tracking.OrderStatusUi

fun List<OrderTrackingStatus>.toOrderStatusUiList(): List<OrderStatusUi> {
    return map { trackingStatus ->
        trackingStatus.toOrderStatusUi()
    }
}

/**
 * Copies every field as it is except textStatus, which getTime derives.
 */
private fun OrderTrackingStatus.toOrderStatusUi(): OrderStatusUi {
    return OrderStatusUi(
        description = description,
        time = time,
        isActive = isActive,
        isCompleted = isCompleted,
        textStatus = getTime(),
        minEta = minEta,
        maxEta = maxEta
    )
}

/**
 * Example: minEta "10:00" and maxEta "10:30" give the ETA string resource with those two as
 * arguments. If either is empty, the result is the time as a plain string.
 */
fun OrderTrackingStatus.getTime(): Text {
    return when {
        shouldShowETARange(minEta, maxEta) -> {
            val args = listOf(minEta, maxEta)
            Text.StringResource(resId = R.string.estimated_time_of_arrival_tracking, arguments = *args.toTypedArray())
        }

        else -> {
            Text.StringValue(time)
        }
    }

}

private fun shouldShowETARange(minEta: String, maxEta: String): Boolean {
    return minEta.isNotEmpty() && maxEta.isNotEmpty()
}
