/*
 * Serializable modal title text and color, each null when its key is absent.
 */
package mx.garsanex.mobile.features.shopping.cart.data

import kotlinx.serialization.Serializable

@Serializable
data class UnavailableProductsModalTitleApiResponse(
    val text: String? = null,
    val color: String? = null
)
