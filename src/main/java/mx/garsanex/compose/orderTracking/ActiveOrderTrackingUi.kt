/*
 * Holds what the tracking UI shows for one active order, as ready strings and Compose colors plus
 * a status and on-time and reschedule flags; as a data class, instances compare by value.
 */
package mx.garsanex.compose.orderTracking

import androidx.compose.ui.graphics.Color

data class ActiveOrderTrackingUi(
    val id: String,
    val orderColorStatus: Color,
    val orderColorReschedule: Color,
    val description: String,
    val orderStatus: OrderStatus,
    val secondDescription: String,
    val deliverySchedule: String,
    val onTimeTitle: String,
    val orderNumber: String,
    val estimatedTime: String,
    val estimatedDate: String,
    val onTime: Boolean,
    val canBeReschedule: Boolean,
)
