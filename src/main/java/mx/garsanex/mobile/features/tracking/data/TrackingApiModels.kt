/*
 * Maps a tracking API response to a TrackingEvent, replacing a null name or values map with empty
 * ones.
 */
package mx.garsanex.mobile.features.tracking.data

import mx.garsanex.mobile.features.tracking.domain.TrackingEvent

fun TrackingEventApiResponse.toTrackingEvent(): TrackingEvent {
    return TrackingEvent(
        name = this.name ?: "",
        values = this.values ?: emptyMap()
    )
}
