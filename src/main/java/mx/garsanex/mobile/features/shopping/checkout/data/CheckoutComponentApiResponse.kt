/*
 * Holds one serializable checkout component: its type tag and section data.
 */
package mx.garsanex.mobile.features.shopping.checkout.data

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutComponentApiResponse(
    val type: String? = null,
    val data: CheckoutSectionListApiResponse? = null
)
