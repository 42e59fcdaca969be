/*
 * Holds an authenticated user's session token and profile fields; every field is required, with no
 * nulls or defaults.
 */
package mx.garsanex.mobile.features.auth.auth.domain

data class User (
    val token: String,
    val id: String,
    val userId: String,
    val name: String,
    val lastName: String,
    val email: String,
    val phone: String,
    val dni: String,
    val taxId: String,
    val referralCode: String,
    val birthDate: String,
    val receiveNews: Boolean
)
