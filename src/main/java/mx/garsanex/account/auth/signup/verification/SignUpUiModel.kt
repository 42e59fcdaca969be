/*
 * State for sign-up: progress, success, whether to open zip code, error.
 */
package mx.garsanex.account.auth.signup.verification

data class SignUpUiModel(
    val showProgress: Boolean,
    val showSuccess: Boolean,
    val shouldOpenZipCode: Boolean,
    val exception: Exception?
)
