/*
 * UI state for email verification: progress, success and optional error.
 */
package mx.garsanex.account.auth.signup.verification.email

data class VerificationEmailUiModel(
    val showProgress: Boolean,
    val showSuccess: Boolean,
    val exception: Exception?
)
