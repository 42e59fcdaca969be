package mx.garsanex.mobile.features.auth.verification.domain

/**
 * The raw body of a v1/auth/validate answer.
 */
data class CredentialsStatus(val status: String)
