/*
 * Signals a missing or expired checkout; the message has a default.
 */
package mx.garsanex.storage.checkout.exception

class CheckoutExpiredException(override val message: String = "Checkout does not exist or expired") : Exception(message)
