/*
 * Request data with an option name and unit count.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization uses the property names as the encoded field names.
 */
@Serializable
data class CartItemMaturationOptionRequest(
    val name: String,
    val quantity: Int,   // La cantidad de unidades
)
