/*
 * Holds the delivery section of a checkout response, decoded from JSON with kotlinx.serialization
 * into slots, a green route, a button and tracking entries.
 */
package mx.garsanex.storage.checkout.data.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload that omits any key still decodes, and callers must
 * handle each field being absent.
 */
@Serializable
data class DeliveryApiResponse(
    val title: String? = null,
    val subtitle: String? = null,
    val slots: List<SlotApiResponse>? = null,
    val greenRoute: GreenRouteApiResponse? = null,
    val isLoyaltyUser: Boolean? = null,
    val button: DeliveryUiComponentApiResponse? = null,
    val tracking: List<DeliveryTrackingApiResponse>? = null
)
