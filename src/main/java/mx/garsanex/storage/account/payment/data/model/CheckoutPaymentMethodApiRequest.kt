/*
 * Serializable payment-method request holding a type, encrypted card number, expiry month, expiry
 * year, security code and holder name.
 */
package mx.garsanex.storage.account.payment.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutPaymentMethodApiRequest(
    val type: String,
    val encryptedCardNumber: String,
    val encryptedExpiryMonth: String,
    val encryptedExpiryYear: String,
    val encryptedSecurityCode: String,
    val holderName: String,
)
