/*
 * Decodes a slot entry with kotlinx.serialization; every field defaults to null, so a missing key
 * decodes without error.
 */
package mx.garsanex.storage.checkout.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SlotApiResponse(
    val day: String? = null,
    val date: String? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null,
    val shippingMethod: String? = null,
    val options: List<SlotOptionApiResponse>? = null,
)
