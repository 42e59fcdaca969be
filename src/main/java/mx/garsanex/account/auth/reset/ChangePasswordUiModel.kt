package mx.garsanex.account.auth.reset

import mx.garsanex.styling.livedata.Event

/**
 * The change password UI model
 */
data class ChangePasswordUiModel(
    /**
     * Whether the progress is shown
     */
    val showProgress: Boolean,
    /**
     * The error to show
     */
    val showError: Event<out Exception>?,
    /**
     * The success message to show
     */
    val showSuccess: Event<String>?,
)
