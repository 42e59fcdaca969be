package mx.garsanex.mobile.features.shopping.payments.data

import kotlinx.serialization.Serializable

/**
 * Payment context returned by the backend. Every field is optional.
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
