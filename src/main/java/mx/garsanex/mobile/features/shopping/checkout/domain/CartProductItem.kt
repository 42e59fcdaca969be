/*
 * Pairs a product id with its quantity, serializable through kotlinx.serialization.
 */
package mx.garsanex.mobile.features.shopping.checkout.domain

import kotlinx.serialization.Serializable

@Serializable
data class CartProductItem(
    val id: String,
    val quantity: Int,
)
