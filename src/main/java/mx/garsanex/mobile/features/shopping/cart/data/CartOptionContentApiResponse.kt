/*
 * Text with optional color and background color strings, used for the section title and subtitle;
 * missing JSON keys stay null.
 */
package mx.garsanex.mobile.features.shopping.cart.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CartOptionContentApiResponse(
    @SerialName("text")
    val text: String? = null,
    @SerialName("color")
    val color: String? = null,
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
)
