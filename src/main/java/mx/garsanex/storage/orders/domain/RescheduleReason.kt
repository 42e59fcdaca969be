package mx.garsanex.storage.orders.domain

/**
 * A reason the user can give for rescheduling: the key sent back to the server and the text shown.
 */
data class RescheduleReason(
    val key: String,
    val value: String
)
