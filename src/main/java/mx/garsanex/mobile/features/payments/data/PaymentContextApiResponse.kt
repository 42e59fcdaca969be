/*
 * Describes one payment method's context as received from an API, decoded with
 * kotlinx.serialization.
 */
package mx.garsanex.mobile.features.payments.data

import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so a JSON key that is absent decodes to null instead of failing.
 */
@Serializable
data class PaymentContextApiResponse(
    val brand: String? = null,
    val gateway: String? = null,
    val id: String? = null,
    val isDefault: Boolean? = null,
    val isPantry: Boolean? = null,
    val requireCvv: Boolean? = null,
    val tokenId: String? = null,
    val lastDigits: String? = null
)
