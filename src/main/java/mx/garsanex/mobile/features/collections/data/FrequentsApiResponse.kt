/*
 * Holds the decoded payload for a frequent-products section: display texts and icons, tracking
 * data, a url and the list of products.
 */
package mx.garsanex.mobile.features.collections.data

import kotlinx.serialization.Serializable
import mx.garsanex.mobile.features.product.data.ProductApiResponse
import mx.garsanex.mobile.features.product.data.TrackingApiResponse

/**
 * Every field lacks a default, so decoding fails if any key is absent.
 */
@Serializable
data class FrequentsApiResponse(
    val title: String,
    val subTitle: String,
    val icon: String,
    val sectionBackground: String,
    val ctaIcon: String,
    val tracking: TrackingApiResponse,
    val url: String,
    val products: List<ProductApiResponse>
)
