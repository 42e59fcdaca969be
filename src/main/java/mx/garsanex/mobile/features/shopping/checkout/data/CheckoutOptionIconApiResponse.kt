/*
 * Decoded checkout option icon, with a title and a url; either field defaults to null when absent.
 */
package mx.garsanex.mobile.features.shopping.checkout.data

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutOptionIconApiResponse(
    val title: CheckoutOptionContentApiResponse? = null,
    val url: String? = null
)
