/*
 * A flow collector that turns each emitted list of recent searches into a suggestions UI state and
 * sends it through the producer scope's channel.
 */
package mx.garsanex.search.suggestions.legacy

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import mx.garsanex.storage.products.recentsearch.domain.RecentSearch

internal class LaunchAndSendRecentSearchesCollector(private val scope: ProducerScope<SuggestionsSearchUi>) :
    FlowCollector<List<RecentSearch>> {
    override suspend fun emit(value: List<RecentSearch>) {
        scope.send(SuggestionsSearchUi(searchSuggestionList = value.toSearchSuggestionUiList()))
    }
}
