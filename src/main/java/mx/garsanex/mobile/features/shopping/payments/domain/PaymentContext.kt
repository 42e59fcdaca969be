/*
 * Payment instrument details: brand, gateway, id, token, last digits, and flags for default,
 * pantry and CVV.
 */
package mx.garsanex.mobile.features.shopping.payments.domain

data class PaymentContext(
    val brand: String,
    val gateway: String,
    val id: String,
    val isDefault: Boolean,
    val isPantry: Boolean,
    val requireCvv: Boolean,
    val tokenId: String,
    val lastDigits: String
)
