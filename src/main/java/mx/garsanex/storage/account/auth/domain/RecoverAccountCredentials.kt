package mx.garsanex.storage.account.auth.domain

/**
 * E-mail the password reset is sent to.
 */
data class RecoverAccountCredentials(
  val email: String
)
