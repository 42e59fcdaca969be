/*
 * Holds the display state of closing a session: an optional error, a progress flag and a success
 * flag.
 */
package mx.garsanex.account.user

data class CloseSessionUiModel (
    val errorMessage: Int?,
    val showProgress: Boolean,
    val success: Boolean
)
