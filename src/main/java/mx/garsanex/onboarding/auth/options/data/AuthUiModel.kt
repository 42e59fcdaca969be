/*
 * Auth state flags; exitZipCode is nullable but defaults to false, and exception defaults to null.
 */
package mx.garsanex.onboarding.auth.options.data

data class AuthUiModel(
    val showProgress: Boolean = false,
    val showSuccess: Boolean = false,
    val exitZipCode: Boolean? = false,
    val exception: Exception? = null
)
