package mx.garsanex.core.exceptions

object GetRemoteCartException : Exception()

object AddProductToRemoteCartException : Exception()

/**
 * A failed cart update, whatever its cause, is shown as the add-to-cart error.
 */
fun Throwable.toAddProductToRemoteCartException(): Exception = AddProductToRemoteCartException
