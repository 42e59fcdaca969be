/*
 * Serializable holder for two optional tracking events, checkout step viewed and completed; each
 * defaults to null when absent from the payload.
 */
package mx.garsanex.storage.checkout.data.model

import kotlinx.serialization.Serializable
import mx.garsanex.storage.tracking.data.TrackingEventApiResponse

@Serializable
data class DeliveryTrackingApiResponse(
    val checkoutStepCompleted: TrackingEventApiResponse? = null,
    val checkoutStepViewed: TrackingEventApiResponse? = null,
)
