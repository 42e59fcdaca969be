/*
 * Pairs a verification ID with the code the user entered.
 */
package mx.garsanex.account.auth.providers.firebase.domain

data class VerificationPhoneCode(
    val verificationId: String,
    val code: String
)
