/*
 * Holds an optional user and an optional error, and both may be null at once.
 */
package mx.garsanex.android.home

import mx.garsanex.storage.account.user.domain.User

data class UserUiModel(
    val user: User?,
    val error: Exception?
)
