/*
 * Holds one delivery slot option decoded by kotlinx.serialization; each field is nullable and
 * defaults to null, so JSON missing any key still decodes.
 */
package mx.garsanex.storage.checkout.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SlotOptionApiResponse(
    val time: String? = null,
    val deliveryDate: String? = null,
    val price: String? = null,
    val enabled: Boolean? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null,
    val showLoyaltyIcon: Boolean? = null,
    val label: DeliveryUiComponentApiResponse? = null
)
