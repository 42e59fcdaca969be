/*
 * Optional tracking events for added, clicked, viewed and removed, each null unless passed.
 */
package mx.garsanex.mobile.features.product.domain

import mx.garsanex.mobile.features.tracking.domain.TrackingEvent

data class Tracking(
    val added: TrackingEvent? = null,
    val clicked: TrackingEvent? = null,
    val viewed: TrackingEvent? = null,
    val removed: TrackingEvent? = null
)
