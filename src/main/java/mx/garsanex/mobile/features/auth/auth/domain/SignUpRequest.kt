package mx.garsanex.mobile.features.auth.auth.domain

import kotlinx.serialization.Serializable

/**
 * Domain layer request model for sign up
 */
@Serializable
data class SignUpRequest(
    val firstName: String,
    val lastName: String,
    val email: String,
    val password: String,
    val phoneNumber: String,
    val zipCode: String? = null,
    val referralCode: String? = null,
    val taxId: String? = null,
    val dni: String? = null,
    val newsletter: Boolean? = null,
    val birthdate: String? = null,
)
