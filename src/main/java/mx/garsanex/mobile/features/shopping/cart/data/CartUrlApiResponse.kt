/*
 * Serializable holder for a cart URL; url stays null if absent.
 */
package mx.garsanex.mobile.features.shopping.cart.data

import kotlinx.serialization.Serializable

@Serializable
data class CartUrlApiResponse(
    val url: String? = null,
)
