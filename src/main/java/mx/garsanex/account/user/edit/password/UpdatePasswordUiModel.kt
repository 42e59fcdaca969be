/*
 * Password-update screen state: in progress, succeeded, or failed with an exception.
 */
package mx.garsanex.account.user.edit.password

data class UpdatePasswordUiModel(
    val showProgress: Boolean,
    val showSuccess: Boolean,
    val exception: Exception?
)
