/*
 * Holds a tracking event name with its values keyed by string.
 */
package mx.garsanex.compose.tracking

typealias TrackingEventValues = Map<String, Any>

data class TrackingEventUi(
    val name: String,
    val values: TrackingEventValues,
)
