package mx.garsanex.storage.account.auth.domain

/**
 * The names Facebook returns for the logged-in account.
 */
data class FacebookProfile(
  val firstName: String,
  val lastName: String
)
