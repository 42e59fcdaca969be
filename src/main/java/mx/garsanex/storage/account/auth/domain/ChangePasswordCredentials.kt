/*
 * Carries a password change request, where token and uidb64 default to String.empty() when
 * omitted.
 */
package mx.garsanex.storage.account.auth.domain

import mx.garsanex.core.extensions.empty

data class ChangePasswordCredentials(
    val token: String = String.empty(),
    val uidb64: String = String.empty(),
    val newPassword: String,
    val confirmNewPassword: String,
)
