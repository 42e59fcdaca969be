/*
 * Wraps an optional cart-viewed tracking event; when the key is missing on decode, the field falls
 * back to its null default.
 */
package mx.garsanex.storage.account.cart.data.model

import kotlinx.serialization.Serializable
import mx.garsanex.storage.tracking.data.TrackingEventApiResponse

@Serializable
data class DeliveryFeeTrackingApiResponse(
    val cartViewed: TrackingEventApiResponse? = null
)
