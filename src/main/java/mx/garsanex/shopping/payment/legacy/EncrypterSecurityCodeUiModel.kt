/*
 * Has the same fields as EncryptSecurityCodeUiModel, but the confirm flag may be null.
 */
package mx.garsanex.shopping.payment.legacy

data class EncrypterSecurityCodeUiModel(
    val showSuccess: Boolean,
    val enableConfirmButton: Boolean?,
    val exception: Exception?,
)
