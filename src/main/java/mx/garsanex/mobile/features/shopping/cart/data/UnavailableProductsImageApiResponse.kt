/*
 * Serializable image entry with optional url and modal, null when omitted.
 */
package mx.garsanex.mobile.features.shopping.cart.data

import kotlinx.serialization.Serializable

@Serializable
data class UnavailableProductsImageApiResponse(
    val url: String? = null,
    val modal: UnavailableProductsModalApiResponse? = null,
)
