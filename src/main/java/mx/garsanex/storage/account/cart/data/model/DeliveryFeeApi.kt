/*
 * Describes a label's text, colors and icon as decoded from JSON; bg_color and text_color keys map
 * to the camel-case properties, and any absent key leaves its property null.
 */
package mx.garsanex.storage.account.cart.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryFeeApi(
    val text: String? = null,
    @SerialName("bg_color")
    val backgroundColor: String? = null,
    @SerialName("text_color")
    val textColor: String? = null,
    val icon: String? = null,
)
