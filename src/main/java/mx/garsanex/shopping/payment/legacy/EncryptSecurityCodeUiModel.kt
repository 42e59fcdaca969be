/*
 * State for encrypting the security code: success, whether confirm is enabled, and an optional
 * error.
 */
package mx.garsanex.shopping.payment.legacy

data class EncryptSecurityCodeUiModel(
    val showSuccess: Boolean,
    val enableConfirmButton: Boolean,
    val exception: Exception?,
)
