/*
 * Screen state for editing an account: loading flag, optional error, optional user.
 */
package mx.garsanex.account.user.edit

import mx.garsanex.storage.account.user.domain.User

class EditAccountUiModel (
    val showProgress: Boolean,
    val exception: Exception?,
    val user: User?
)
