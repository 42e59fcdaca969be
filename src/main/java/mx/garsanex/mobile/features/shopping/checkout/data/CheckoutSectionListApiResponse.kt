/*
 * Holds one deserialized checkout section; the JSON "rows" array maps to options, and missing
 * fields stay null.
 */
package mx.garsanex.mobile.features.shopping.checkout.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckoutSectionListApiResponse(
    val title: String? = null,
    @SerialName("rows") val options: List<CheckoutOptionApiResponse>? = null,
)
