/*
 * Deserialized reply to a password change, carrying only the server's message.
 */
package mx.garsanex.mobile.features.auth.password.data

import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordApiResponse(
    val message: String
)
