/*
 * State for code verification: progress flag, success flag and any error.
 */
package mx.garsanex.account.auth.signup.verification

data class VerificationCodeUiModel(
    val showProgress: Boolean,
    val showSuccess: Boolean,
    val exception: Exception?
)
