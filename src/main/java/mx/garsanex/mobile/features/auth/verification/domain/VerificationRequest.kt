/*
 * Models a verification request as a closed, serializable set of variants, one per identifier
 * kind; only Cpf carries a second field, a birthdate.
 */
package mx.garsanex.mobile.features.auth.verification.domain

import kotlinx.serialization.Serializable

@Serializable
sealed class VerificationRequest {
    @Serializable
    data class Cpf(val cpf: String, val birthdate: String) : VerificationRequest()

    @Serializable
    data class Dni(val dni: String) : VerificationRequest()

    @Serializable
    data class Phone(val phoneNumber: String) : VerificationRequest()

    @Serializable
    data class Email(val email: String) : VerificationRequest()
}
