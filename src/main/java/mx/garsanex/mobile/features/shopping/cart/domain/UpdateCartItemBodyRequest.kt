/*
 * Wraps exactly one CartItemRequest under the key item as a request body that
 * kotlinx.serialization can encode.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

import kotlinx.serialization.Serializable

@Serializable
data class UpdateCartItemBodyRequest (
    val item : CartItemRequest
)
