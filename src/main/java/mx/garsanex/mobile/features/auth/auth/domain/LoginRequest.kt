/*
 * Serializable login body; LoginUseCase always sets type to EMAIL_TYPE for email logins.
 */
package mx.garsanex.mobile.features.auth.auth.domain

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(
    val email: String,
    val password: String,
    val device: String,
    val type: String
)
