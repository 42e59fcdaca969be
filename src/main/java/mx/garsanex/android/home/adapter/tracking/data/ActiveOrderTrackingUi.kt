/*
 * Converts order tracking between the storage domain types and the Compose UI model.
 * toActiveOrderTrackingUi parses the two hex color strings into Colors and maps the status enum by
 * name. toActiveOrderTracking returns the smaller ActiveOrderTracking, so a round trip keeps only
 * id, number, description, and estimated date and time.
 */
package mx.garsanex.android.home.adapter.tracking.data

import androidx.compose.ui.graphics.Color
import mx.garsanex.compose.fromHex
import mx.garsanex.compose.orderTracking.ActiveOrderTrackingUi
import mx.garsanex.compose.orderTracking.OrderStatus as OrderStatusUi
import mx.garsanex.storage.orders.domain.ActiveOrderTracking
import mx.garsanex.storage.orders.domain.LastOrderTrackingStatus
import mx.garsanex.storage.orders.domain.OrderStatus

fun LastOrderTrackingStatus.toActiveOrderTrackingUi(): ActiveOrderTrackingUi {
    return ActiveOrderTrackingUi(
        id = this.id,
        orderColorStatus = Color.fromHex(this.orderColorStatusTitle),
        orderColorReschedule = Color.fromHex(this.orderColorReschedule),
        description = this.description,
        orderStatus = this.orderStatus.toOrderStatusUi(),
        secondDescription = this.secondDescription,
        deliverySchedule = this.deliverySchedule,
        onTimeTitle = this.onTimeTitle,
        estimatedTime = this.estimatedTime,
        orderNumber = this.orderNumber,
        estimatedDate = this.estimatedDate,
        onTime = this.onTime,
        canBeReschedule = this.canBeRescheduled
    )
}

// Unmatched domain statuses fall back to UNKNOWN
private fun OrderStatus.toOrderStatusUi() =
    try {
        // Statuses are matched by exact constant name, so renaming a domain constant without
        // renaming its UI counterpart sends that status into the catch branch.
        OrderStatusUi.valueOf(this.name)
    } catch (e: Exception) {
        OrderStatusUi.UNKNOWN
    }


fun ActiveOrderTrackingUi.toActiveOrderTracking() =
    ActiveOrderTracking(
        id = this.id,
        number = this.orderNumber,
        description = this.description,
        deliveryDate = this.estimatedDate,
        deliveryTime = this.estimatedTime
    )
