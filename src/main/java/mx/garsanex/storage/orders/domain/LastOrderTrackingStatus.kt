/*
 * Carries one order's tracking state as an immutable value with no defaults.
 */
package mx.garsanex.storage.orders.domain

/**
 * All thirteen fields must be given, and dates and times stay strings.
 */
data class LastOrderTrackingStatus(
    val id: String,
    val orderColorStatusTitle: String,
    val orderColorReschedule: String,
    val orderStatus: OrderStatus,
    val description: String,
    val secondDescription: String,
    val deliverySchedule: String,
    val onTimeTitle: String,
    val orderNumber: String,
    val estimatedDate: String,
    val estimatedTime: String,
    val onTime: Boolean,
    val canBeRescheduled: Boolean
)
