/*
 * Cart amount from the API: a number and its localized text, each null when the response omits it.
 */
package mx.garsanex.mobile.features.shopping.cart.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CartAmountApiResponse(
    @SerialName("amount")
    val amount: Double? = null,
    @SerialName("localized")
    val localized: String? = null
)
