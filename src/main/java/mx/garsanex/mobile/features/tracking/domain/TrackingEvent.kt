/*
 * Names an event and carries an optional, possibly null map of values.
 */
package mx.garsanex.mobile.features.tracking.domain

data class TrackingEvent(
    val name: String,
    val values: Map<String, Any>?,
)
