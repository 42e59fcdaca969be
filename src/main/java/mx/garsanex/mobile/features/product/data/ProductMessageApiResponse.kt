/*
 * Serializable message data whose image and nested title both become null when missing.
 */
package mx.garsanex.mobile.features.product.data

import kotlinx.serialization.Serializable

@Serializable
data class ProductMessageApiResponse(
    val image: String? = null,
    val title: ProductMessageTitleApiResponse? = null,
)
