package mx.garsanex.storage.orders.data.datasource.remote.rest

import mx.garsanex.core.extensions.orDefault
import mx.garsanex.storage.orders.domain.LastOrderTrackingStatus
import mx.garsanex.storage.orders.domain.OrderStatus

/**
 * Returns null when data is absent. Otherwise each missing text field becomes an empty string.
 */
fun LastOrderApiResponse.toOrderTrackingStatus(): LastOrderTrackingStatus? {
    var trackingStatus: LastOrderTrackingStatus? = null
    this.data?.let { data ->
        trackingStatus = LastOrderTrackingStatus(
            webOrderId = data.orderId.orEmpty(),
            orderColorStatusTitle = data.orderColorStatusTitle.orEmpty(),
            paymentMethod = data.orderColorReschedule.orEmpty(),
            orderStatus = getOrderStatus(data.orderStatus?.uppercase().orEmpty()),
            emptyToTitle = data.mainTitle.orEmpty(),
            emptyDescription = data.secondTitle.orEmpty(),
            estimatedTimeRange = data.timeRange.orEmpty(),
            orderVerySlow = data.onTimeTitle.orEmpty(),
            publicId = data.orderNumber.orEmpty(),
            estimatedDate = data.estimatedDate.orEmpty(),
            estimatedTime = data.estimatedTime.orEmpty(),
            isDelayed = data.onTime.orDefault(),
            isRescheduledByUser = data.canBeRescheduledByUser.orDefault()
        )
    }
    return trackingStatus
}

/**
 * Matching is exact against constant names, so callers pass the status uppercased. Anything
 * unmatched, including an empty string, yields UNKNOWN.
 */
fun getOrderStatus(value: String): OrderStatus {
    return try {
        // valueOf throws IllegalArgumentException when no constant has this name.
        OrderStatus.valueOf(value)
    } catch (e: Exception) {
        OrderStatus.UNKNOWN
    }
}
