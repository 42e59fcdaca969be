/*
 * Deserializes optional tracking events for the checkout step being viewed and completed; either
 * stays null when its key is absent.
 */
package mx.garsanex.mobile.features.shopping.checkout.data

import kotlinx.serialization.Serializable
import mx.garsanex.mobile.features.tracking.data.TrackingEventApiResponse

@Serializable
data class CheckoutTrackingApiResponse(
    val checkoutStepViewed: TrackingEventApiResponse? = null,
    val checkoutStepCompleted: TrackingEventApiResponse? = null,
)
