/*
 * Button label and colors for the unavailable-products modal; each string defaults to null when
 * absent.
 */
package mx.garsanex.mobile.features.shopping.cart.data

import kotlinx.serialization.Serializable

@Serializable
data class UnavailableProductsModalButtonApiResponse(
    val text: String? = null,
    val color: String? = null,
    val backgroundColor: String? = null,
)
