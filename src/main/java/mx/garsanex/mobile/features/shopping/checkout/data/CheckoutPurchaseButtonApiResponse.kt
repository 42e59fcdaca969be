/*
 * Serializable checkout purchase button data: text, colors, icon and action, each optional and
 * null when absent.
 */
package mx.garsanex.mobile.features.shopping.checkout.data

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutPurchaseButtonApiResponse(
    val text: String? = null,
    val color: String? = null,
    val backgroundColor: String? = null,
    val icon: String? = null,
    val action: String? = null
)
