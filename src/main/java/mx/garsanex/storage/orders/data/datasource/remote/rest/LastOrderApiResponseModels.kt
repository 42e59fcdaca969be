/*
 * Converts the last-order REST response into the domain tracking status. Missing strings become
 * empty, and the status text is resolved to an OrderStatus constant, with UNKNOWN as the fallback.
 */
package mx.garsanex.storage.orders.data.datasource.remote.rest

import mx.garsanex.core.extensions.orDefault
import mx.garsanex.storage.orders.domain.LastOrderTrackingStatus
import mx.garsanex.storage.orders.domain.OrderStatus

fun LastOrderApiResponse.toOrderTrackingStatus(): LastOrderTrackingStatus? {
    var trackingStatus: LastOrderTrackingStatus? = null
    // Without data the result stays null, and errorMessage is never read here.
    this.data?.let { data ->
        trackingStatus = LastOrderTrackingStatus(
            id = data.orderId.orEmpty(),
            orderColorStatusTitle = data.orderColorStatusTitle.orEmpty(),
            orderColorReschedule = data.orderColorReschedule.orEmpty(),
            orderStatus = getOrderStatus(data.orderStatus?.uppercase().orEmpty()),
            description = data.mainTitle.orEmpty(),
            secondDescription = data.secondTitle.orEmpty(),
            deliverySchedule = data.timeRange.orEmpty(),
            onTimeTitle = data.onTimeTitle.orEmpty(),
            orderNumber = data.orderNumber.orEmpty(),
            estimatedDate = data.estimatedDate.orEmpty(),
            estimatedTime = data.estimatedTime.orEmpty(),
            onTime = data.onTime.orDefault(),
            canBeRescheduled = data.canBeRescheduledByUser.orDefault()
        )
    }
    return trackingStatus
}

/**
 * Lookup matches exact constant names, so the caller uppercases first. A null status arrives as an
 * empty string, which no constant can match.
 */
fun getOrderStatus(value: String): OrderStatus {
    return try {
        OrderStatus.valueOf(value)
    } catch (e: Exception) {
        // Any failed lookup yields UNKNOWN instead of throwing.
        OrderStatus.UNKNOWN
    }
}
