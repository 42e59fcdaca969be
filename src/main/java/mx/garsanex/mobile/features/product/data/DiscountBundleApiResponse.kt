/*
 * Serializable discount bundle payload; every field defaults to null, so partial JSON still
 * decodes.
 */
package mx.garsanex.mobile.features.product.data

import kotlinx.serialization.Serializable

@Serializable
data class DiscountBundleApiResponse(
    val label: String? = null,
    val minQuantity: Int? = null,
    val priceAmount: Double? = null,
    val priceLocalized: String? = null
)
