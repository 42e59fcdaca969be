/*
 * Shows a vertically scrolling column of suggestion rows under a single leading item, and gives
 * the same caller-supplied callback to every row. A preview feeds it sample data and a toast
 * callback.
 */
package mx.garsanex.search.search.suggestions.noResults

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import mx.garsanex.compose.space16
import mx.garsanex.compose.space24
import mx.garsanex.compose.SystemUiPreview
import mx.garsanex.search.search.searchResult.data.getTopSearches
import mx.garsanex.styling.extension.toast
import mx.garsanex.styling.widget.search.SearchSuggestionUi

@Composable
fun VerticalSuggestionsList(
    topSearches: List<SearchSuggestionUi>,
    modifier: Modifier = Modifier,
    onSearchTrendingSuggestionsListener: (String) -> Unit
) {

    // Arrangement.spacedBy(space24) puts a gap between every pair of items, including between the
    // leading item and the first row.
    LazyColumn(modifier = modifier
        .fillMaxSize(), verticalArrangement = Arrangement.spacedBy(space24)) {

        // With an empty list nothing is emitted, so no leading item appears above zero rows.
        if (topSearches.isNotEmpty()) {
            item(content = ComposableSingletonsVerticalSuggestionsList.lambda1)

            // Adds one row per entry, in list order, passing its image URL, suggestion text and
            // id.
            items(topSearches) {
                ItemSuggestions(
                    it.imageUrl,
                    it.suggestion,
                    it.id,
                    onSearchSuggestionsListener = onSearchTrendingSuggestionsListener
                )
            }
        }
    }
}


@SystemUiPreview
@Composable
fun VerticalSuggestionsListPreview() {

    // LocalContext.current can only be read during composition, so it is captured here for the
    // later toast.
    val context = LocalContext.current

    Box(modifier = Modifier.padding(space16)) {
        VerticalSuggestionsList(
            getTopSearches(),
            onSearchTrendingSuggestionsListener = {
                context.toast("searchTrendingSuggestionsListeners")
            })
    }
}
