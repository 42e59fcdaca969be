/*
 * Singleton exception with no message, used to signal that the user is not eligible.
 */
package mx.garsanex.shopping.confirmation.status

object UserNotEligibleException : Exception()
