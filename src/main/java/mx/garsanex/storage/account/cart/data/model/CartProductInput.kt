/*
 * One cart line, an id and a quantity, serialized into the delivery-fee request body.
 */
package mx.garsanex.storage.account.cart.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CartProductInput(
    val id: String,
    val quantity: Int
)
