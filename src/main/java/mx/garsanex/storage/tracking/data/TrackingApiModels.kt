package mx.garsanex.storage.tracking.data

import mx.garsanex.storage.tracking.domain.TrackingEvent

/**
 * Null fields become an empty name or an empty map.
 */
fun TrackingEventApiResponse.toTrackingEvent(): TrackingEvent {
    return TrackingEvent(this.name ?: "", this.values ?: emptyMap())
}
