/*
 * One order tracking step, with its display text, state flags, tracking link and ETA bounds.
 */
package mx.garsanex.storage.orders.domain

data class OrderTrackingStatus(
    val name: String,
    val description: String,
    val time: String,
    val isActive: Boolean,
    val isCompleted: Boolean,
    val trackLink: String,
    val minEta: String,
    val maxEta: String,
)
