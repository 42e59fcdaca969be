/*
 * Serializable body sent for a password change, carrying the new password and its confirmation.
 */
package mx.garsanex.mobile.features.auth.password.domain

import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordRequestBody(
    val newPassword: String,
    val confirmNewPassword: String
)
