/*
 * Serializable delivery fee request carrying the zip code, basket total and cart products.
 */
package mx.garsanex.storage.account.cart.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryFeeRequestModel(
    val zipCode: String,
    @SerialName("basketValue")
    val totalAmount: Double,
    @SerialName("products")
    val cartProductInput: List<CartProductInput>
)
