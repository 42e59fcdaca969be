/*
 * Wraps the optional label read from the JSON key deliveryFee alongside optional tracking data;
 * either one stays null when its key is missing.
 */
package mx.garsanex.storage.account.cart.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryFeeApiResponse(
    @SerialName("deliveryFee")
    val deliveryFeeApi: DeliveryFeeApi? = null,
    val tracking: DeliveryFeeTrackingApiResponse? = null,
)
