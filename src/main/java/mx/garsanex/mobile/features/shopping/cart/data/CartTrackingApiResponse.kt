/*
 * Serializable wrapper for cart tracking data; cartViewed stays null when the response leaves it
 * out.
 */
package mx.garsanex.mobile.features.shopping.cart.data

import kotlinx.serialization.Serializable
import mx.garsanex.mobile.features.tracking.data.TrackingEventApiResponse

@Serializable
data class CartTrackingApiResponse(
    val cartViewed: TrackingEventApiResponse? = null,
)
