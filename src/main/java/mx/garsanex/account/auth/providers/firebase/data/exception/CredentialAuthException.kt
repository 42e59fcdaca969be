/*
 * Exception for a failed phone credential check, with a default message.
 */
package mx.garsanex.account.auth.providers.firebase.data.exception

class CredentialAuthException(
    override val message: String = "Error credential verification code"
) : Exception(message)
