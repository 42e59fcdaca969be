/*
 * Renders a full-size scrollable column of search suggestions in two optional sections: recent
 * searches first, then top trending, each led by a black medium-title heading. Each row is an
 * ItemSuggestions built from the entry's image URL, text and id. Taps on the two sections go to
 * separate callbacks. The preview feeds sample data to both sections, with toasts as callbacks.
 */
package mx.garsanex.search.suggestions.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme.typography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import mx.garsanex.compose.SystemUiPreview
import mx.garsanex.compose.space16
import mx.garsanex.compose.space24
import mx.garsanex.search.R
import mx.garsanex.search.search.searchResult.data.getTopSearches
import mx.garsanex.search.search.suggestions.noResults.ItemSuggestions
import mx.garsanex.styling.extension.toast
import mx.garsanex.styling.widget.search.SearchSuggestionUi

/**
 * Only topSearches and searchTrendingSuggestionsListeners are required; leaving the other
 * parameters null hides the recent section or makes its taps and close actions do nothing.
 */
@Composable
fun VerticalSuggestionsList(
    topSearches: kotlin.collections.List<SearchSuggestionUi>,
    modifier: Modifier = Modifier,
    list: kotlin.collections.List<SearchSuggestionUi>? = null,
    searchTrendingSuggestionsListeners: (title: String) -> Unit,
    searchRecentSuggestionsListeners: ((title: String) -> Unit)? = null,
    closeSuggestionsListeners: ((position: Long) -> Unit)? = null
) {
    LazyColumn(
        modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(space24)
    ) {
        // A null or empty list skips the recent heading as well as its rows, so no bare heading is
        // shown.
        if (list.isNullOrEmpty().not()) {
            item {
                Text(
                    stringResource(id = R.string.recent_search),
                    style = typography.titleMedium,
                    color = Color.Black,

                    )
            }
            // The check above guarantees list is non-null here; rows are read by index.
            items(list!!.size) { index ->
                val item = list[index]
                ItemSuggestions(
                    item.imageUrl,
                    item.suggestion,
                    item.id,
                    showClose = true,
                    onSearchSuggestionsListener = { searchRecentSuggestionsListeners?.invoke(it) },
                    onCloseSuggestionsListener = closeSuggestionsListeners
                )
            }
        }
        // When both lists are empty, the column renders nothing.
        if (topSearches.isNotEmpty()) {
            item {

                Text(
                    stringResource(id = R.string.top_trending),
                    style = typography.titleMedium,
                    color = Color.Black,

                    )
            }
            items(topSearches.size) { index ->
                val item = topSearches[index]
                // showClose is not passed, so trending rows use the ItemSuggestions default.
                ItemSuggestions(
                    item.imageUrl, item.suggestion, item.id,
                    onSearchSuggestionsListener = searchTrendingSuggestionsListeners
                )
            }
        }

    }
}
@SystemUiPreview
@Composable
fun VerticalSuggestionsListPreview() {
    val context = LocalContext.current
    Box(Modifier.padding(space16)) {
        // Passing the same sample list to both sections makes the preview show both headings.
        VerticalSuggestionsList(
            getTopSearches(), list = getTopSearches(), searchTrendingSuggestionsListeners
 = { context.toast("searchTrendingSuggestionsListeners") },
            searchRecentSuggestionsListeners = { context.toast("searchRecentSuggestionsListeners") },
            closeSuggestionsListeners = { context.toast("closeSuggestionsListeners") },
        )
    }
}
