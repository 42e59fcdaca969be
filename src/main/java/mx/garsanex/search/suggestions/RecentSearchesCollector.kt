package mx.garsanex.search.suggestions

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import mx.garsanex.storage.products.recentsearch.domain.RecentSearch

/*
 * Sends each list of recent searches as suggestions, other fields left at their defaults.
 */
internal class RecentSearchesCollector(
    private val scope: ProducerScope<SuggestionsSearchUi>
) : FlowCollector<List<RecentSearch>> {

    override suspend fun emit(recentSearches: List<RecentSearch>) {
        // This suspends while the channel is full. An empty list still sends an empty suggestions
        // value.
        scope.send(
            SuggestionsSearchUi(
                suggestions = recentSearches.toSearchSuggestionUiList()
            )
        )
    }
}
