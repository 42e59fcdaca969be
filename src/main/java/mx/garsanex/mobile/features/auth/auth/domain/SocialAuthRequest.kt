/*
 * Carries a social sign-in request as a kotlinx-serializable payload; the referral code and both
 * names are optional and default to null.
 */
package mx.garsanex.mobile.features.auth.auth.domain

import kotlinx.serialization.Serializable

@Serializable
data class SocialAuthRequest(
    val type: String,
    val referralCode: String? = null,
    val accessToken: String,
    val firstName: String? = null,
    val lastName: String? = null
)
