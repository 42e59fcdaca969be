/*
 * Handles a failure in a flow of recent search lists by printing its stack trace.
 */
package mx.garsanex.search.suggestions.ui

import kotlinx.coroutines.flow.FlowCollector
import mx.garsanex.storage.products.recentsearch.domain.RecentSearch

private suspend fun FlowCollector<List<RecentSearch>>.getSuggestionsSearchUiSuccessErrorHandler(
    e: Throwable
) {
    e.printStackTrace()
}
