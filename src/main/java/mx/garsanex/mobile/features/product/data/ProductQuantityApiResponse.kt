/*
 * Serializable quantity with an optional integer value and variant id, null when omitted.
 */
package mx.garsanex.mobile.features.product.data

import kotlinx.serialization.Serializable

@Serializable
data class ProductQuantityApiResponse(
    val value: Int? = null,
    val variantId: String? = null,
)
