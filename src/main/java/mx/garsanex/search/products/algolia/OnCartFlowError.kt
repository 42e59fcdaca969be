/*
 * Handles cart flow failures by printing the stack trace only, so the error is not rethrown.
 */
package mx.garsanex.search.products.algolia

internal fun onCartFlowError(e: Throwable) {
    e.printStackTrace()
}
