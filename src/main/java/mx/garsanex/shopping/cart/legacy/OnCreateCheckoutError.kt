/*
 * Prints a failed checkout's stack trace, then emits a checkout UI state carrying the exception.
 */
package mx.garsanex.shopping.cart.legacy

internal fun CartLegacyViewModel.onCreateCheckoutError(exception: Exception) {
    exception.printStackTrace()
    emitCreateCheckoutUiState(
        exception = exception
    )
}
