/*
 * Serializable request body for password recovery, carrying only the email address.
 */
package mx.garsanex.mobile.features.auth.password.domain

import kotlinx.serialization.Serializable

@Serializable
data class RecoverPasswordRequest(
    val email: String,
)
