/*
 * Holds an analytics event's name and its keyed parameter values.
 */
package mx.garsanex.storage.tracking.domain

data class TrackingEvent(
    val name: String,
    val values: Map<String, Any>,
)
