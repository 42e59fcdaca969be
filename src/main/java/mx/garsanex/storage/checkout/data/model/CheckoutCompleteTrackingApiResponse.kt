/*
 * Models the tracking events returned when checkout completes, decoded by kotlinx.serialization
 * into one optional TrackingEventApiResponse per event kind.
 */
package mx.garsanex.storage.checkout.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mx.garsanex.storage.tracking.data.TrackingEventApiResponse

/**
 * Null defaults let any of these keys be missing from the JSON, so callers must null-check each
 * event before use.
 */
@Serializable
data class CheckoutCompleteTrackingApiResponse(
    @SerialName("orderCompleted")
    val orderCompleted: TrackingEventApiResponse? = null,
    @SerialName("orderRejected")
    val orderRejected: TrackingEventApiResponse? = null,
    @SerialName("firstOrderCompleted")
    val firstOrderCompleted: TrackingEventApiResponse? = null,
    @SerialName("checkoutStepCompleted")
    val checkoutStepCompleted: TrackingEventApiResponse? = null
)
