/*
 * Holds the optional tracking events for checkout step views and completions; either field absent
 * from the payload becomes null.
 */
package mx.garsanex.mobile.features.checkout.data

import kotlinx.serialization.Serializable
import mx.garsanex.mobile.features.tracking.data.TrackingEventApiResponse

@Serializable
data class CheckoutTrackingApiResponse(
    val checkoutStepViewed: TrackingEventApiResponse? = null,
    val checkoutStepCompleted: TrackingEventApiResponse? = null,
)
