/*
 * Decodable content for the unavailable-products modal; the subtitle reuses the title's type, and
 * every part may be omitted.
 */
package mx.garsanex.mobile.features.shopping.cart.data

import kotlinx.serialization.Serializable

@Serializable
data class UnavailableProductsModalApiResponse(
    val button: UnavailableProductsModalButtonApiResponse? = null,
    val title: UnavailableProductsModalTitleApiResponse? = null,
    val subtitle: UnavailableProductsModalTitleApiResponse? = null,
)
