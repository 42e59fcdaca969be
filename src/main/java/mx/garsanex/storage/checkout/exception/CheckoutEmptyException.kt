/*
 * Signals a logged-in user has no checkout yet; the message has a default.
 */
package mx.garsanex.storage.checkout.exception

class CheckoutEmptyException(override val message: String = "User logged but checkout doesn't exist yet") :
    Exception(message)
