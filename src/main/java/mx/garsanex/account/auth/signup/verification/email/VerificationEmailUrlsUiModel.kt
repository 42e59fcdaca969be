/*
 * Pairs the terms-and-conditions and privacy-advice URLs for email verification.
 */
package mx.garsanex.account.auth.signup.verification.email

data class VerificationEmailUrlsUiModel(
    val termsAndConditionsUrl: String,
    val privacyAdviceUrl: String
)
