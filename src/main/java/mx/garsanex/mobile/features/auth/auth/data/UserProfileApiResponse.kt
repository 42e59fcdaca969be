/*
 * Decoded user profile: the five leading strings are required, and each later field is null when
 * missing.
 */
package mx.garsanex.mobile.features.auth.auth.data

import kotlinx.serialization.Serializable

@Serializable
data class UserProfileApiResponse(
    val id: String,
    val userId: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String? = null,
    val dni: String? = null,
    val taxId: String? = null,
    val birthDate: String? = null,
    val receiveNews: Boolean? = null,
)
