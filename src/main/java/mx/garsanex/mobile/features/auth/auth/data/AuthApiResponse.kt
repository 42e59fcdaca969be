/*
 * Serializable auth response body: the token, the user read from the "profile" JSON key, and
 * loyalty data.
 */
package mx.garsanex.mobile.features.auth.auth.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mx.garsanex.mobile.features.user.information.data.LoyaltyApiResponse

@Serializable
data class AuthApiResponse(
    val auth: TokenApiResponse,
    @SerialName("profile") val user: UserProfileApiResponse,
    val loyalty: LoyaltyApiResponse,
)
