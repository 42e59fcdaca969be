package mx.garsanex.shopping.status

/**
 * Exception that must be thrown when the user is not eligible
 */
object UserNotEligibleException : Exception()
