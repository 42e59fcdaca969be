/*
 * Serializable title text, color and nested image, each defaulting to null when its key is absent.
 */
package mx.garsanex.mobile.features.shopping.cart.data

import kotlinx.serialization.Serializable

@Serializable
data class UnavailableProductsTitleApiResponse(
    val text: String? = null,
    val color: String? = null,
    val image: UnavailableProductsImageApiResponse? = null
)
