/*
 * Holds one payment method option as an immutable value; equality and copy compare all seven
 * fields.
 */
package mx.garsanex.compose.payments

data class ContextPaymentMethodOptionUi(
    val brand: String,
    val gateway: String,
    val id: String,
    val isDefault: Boolean,
    val isPantry: Boolean,
    val requireCvv: Boolean,
    val tokenId: String,
)
