package mx.garsanex.storage.account.auth.domain

/**
 * E-mail and password of a sign-in, as typed.
 */
data class UserCredentials(
  val email: String,
  val password: String
)
