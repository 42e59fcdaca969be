/*
 * Carries the order-completion reply decoded by kotlinx.serialization.
 */
package mx.garsanex.storage.checkout.data.model

import kotlinx.serialization.Serializable

/**
 * Null defaults let missing keys decode as null instead of failing.
 */
@Serializable
data class CheckoutCompleteOrderApiResponse(
    val id: String? = null,
    val token: String? = null,
    val number: String? = null,
    val firstPurchase: Boolean? = null,
    val isPaid: Boolean? = null,
    val paymentStatus: String? = null,
    val userEmail: String? = null,
)
