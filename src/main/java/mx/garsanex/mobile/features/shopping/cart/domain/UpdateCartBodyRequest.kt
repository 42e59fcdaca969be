/*
 * Carries a postal code, a status and an order id as a request body that kotlinx.serialization can
 * encode.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

import kotlinx.serialization.Serializable
import mx.garsanex.mobile.core.extensions.empty

/**
 * Each field defaults to String.empty(), so callers can fill only the fields they need and still
 * build a valid object.
 */
@Serializable
data class UpdateCartBodyRequest(
    val postalCode: String = String.empty(),
    val status: String = String.empty(),
    val orderId: String = String.empty()
)
