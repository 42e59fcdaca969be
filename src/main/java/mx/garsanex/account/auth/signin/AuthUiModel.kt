/*
 * Immutable sign-in screen state; exception and exitZipCode are nullable.
 */
package mx.garsanex.account.auth.signin

data class AuthUiModel(
    val showProgress: Boolean,
    val exception: Exception?,
    val showSuccess: Boolean,
    val exitZipCode: Boolean?
)
