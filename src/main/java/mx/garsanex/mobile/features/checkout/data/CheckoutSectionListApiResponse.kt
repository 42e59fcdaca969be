/*
 * Decodes one checkout section into an optional title and its list of options.
 */
package mx.garsanex.mobile.features.checkout.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckoutSectionListApiResponse(
    val title: String? = null,
    @SerialName("rows")
    val options: List<CheckoutOptionApiResponse>? = null,
)
