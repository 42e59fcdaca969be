/*
 * Screen state for account recovery: progress flag plus one-time error and success-message events.
 */
package mx.garsanex.account.auth.recovery

import mx.garsanex.styling.livedata.Event

data class RecoverAccountUiModel(val showProgress: Boolean,
                                 val showError: Event<Exception>?,
                                 val showSuccess: Event<String>?)
