/*
 * Bundles success display, confirm-button enablement and an optional exception for UI.
 */
package mx.garsanex.shopping.payment

data class EncryptSecurityCodeUiModel(
    val showSuccess: Boolean,
    val enableConfirmButton: Boolean,
    val exception: Exception?
)
