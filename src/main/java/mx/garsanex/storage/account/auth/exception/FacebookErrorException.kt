/*
 * Error returned when a Facebook login or profile request fails.
 */
package mx.garsanex.storage.account.auth.exception

data class FacebookErrorException(
    override val message: String = "Facebook login unsuccess"
): Exception(message)
