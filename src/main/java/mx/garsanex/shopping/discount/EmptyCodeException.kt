/*
 * Exception for an empty discount code, with a default message.
 */
package mx.garsanex.shopping.discount

class EmptyCodeException(
    override val message: String = "Empty discount code exception"
) : Exception(message)
