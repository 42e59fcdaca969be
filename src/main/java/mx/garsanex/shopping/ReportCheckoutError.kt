/*
 * Prints the exception's stack trace, then emits checkout UI state carrying it.
 */
package mx.garsanex.shopping

internal suspend fun CheckoutViewModel.reportCheckoutError(exception: Exception) {
    exception.printStackTrace()
    emitSingleCheckoutUiState(exception = exception)
}
