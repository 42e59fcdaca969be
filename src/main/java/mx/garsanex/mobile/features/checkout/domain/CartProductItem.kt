/*
 * Serializable cart line that pairs a product id with its quantity.
 */
package mx.garsanex.mobile.features.checkout.domain

import kotlinx.serialization.Serializable

@Serializable
data class CartProductItem(
    val id: String,
    val quantity: Int
)
