/*
 * Handles user flow failures by printing the stack trace only, so the error is not rethrown.
 */
package mx.garsanex.search.products.algolia

internal fun onUserFlowError(e: Throwable) {
    e.printStackTrace()
}
