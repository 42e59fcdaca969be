/*
 * Serializable cart item request holding an id, one variant, and a list of maturation options.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

import kotlinx.serialization.Serializable

@Serializable
data class CartItemRequest(
    val id: String,
    val variant: CartItemVariantRequest,
    val maturationOptions: List<CartItemMaturationOptionRequest>
)
