/*
 * Calls the scroll listener for each true value the flow emits and ignores every false value.
 */
package mx.garsanex.search.search.suggestions.preSearch

import kotlinx.coroutines.flow.FlowCollector

internal class PreSearchSuccessCollector(
    private val onScrollListener: () -> Unit,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            onScrollListener.invoke()
        }
    }
}
