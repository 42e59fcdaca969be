/*
 * Decodes a cart quantity label as an optional title and subtitle, each an option content object.
 */
package mx.garsanex.mobile.features.shopping.cart.data

import kotlinx.serialization.Serializable

@Serializable
data class CartQuantityLabelApiResponse(
    val title: CartOptionContentApiResponse? = null,
    val subtitle: CartOptionContentApiResponse? = null,
)
