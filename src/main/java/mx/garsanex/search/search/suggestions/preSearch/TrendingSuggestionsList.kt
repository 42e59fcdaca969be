/*
 * Lays out trending suggestions side by side in one full-width row, each in an equal-weight box,
 * and adds a preview. Each item's imageUrl and suggestion go to ItemTrendingSuggestions along with
 * the shared listener. The preview feeds in data from getTopSearches, and its listener calls toast
 * with a fixed message.
 */
package mx.garsanex.search.search.suggestions.preSearch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import mx.garsanex.compose.SystemUiPreview
import mx.garsanex.compose.space16
import mx.garsanex.compose.space8
import mx.garsanex.search.search.searchResult.data.getTopSearches
import mx.garsanex.styling.extension.toast
import mx.garsanex.styling.widget.search.SearchSuggestionUi

@Composable
fun TrendingSuggestionsList(
    topSearches: List<SearchSuggestionUi>,
    modifier: Modifier = Modifier,
    onSearchTrendingSuggestionsListener: (String) -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // Weight 1f splits the width left after the spacers equally, so with three suggestions
        // each box gets one third of it.
        topSearches.forEachIndexed { index, ui ->
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                ItemTrendingSuggestions(
                    ui.imageUrl,
                    ui.suggestion,
                    onSearchTrendingSuggestionsListener = onSearchTrendingSuggestionsListener
                )
            }
            // Gaps go only between neighbours. With 3 items, indices 0 and 1 add a spacer and
            // index 2 does not, which gives 2 gaps. An empty list draws an empty row.
            if (index < topSearches.lastIndex) {
                Spacer(modifier = Modifier.width(space8))
            }
        }
    }
}

@SystemUiPreview
@Composable
fun TrendingSuggestionsListPreview() {
    // The context is read here during composition because the click lambda runs outside
    // composition and cannot read LocalContext itself.
    val context = LocalContext.current
    Box(
        modifier = Modifier.padding(space16),
        contentAlignment = Alignment.TopStart
    ) {
        val topSearches = getTopSearches()
        TrendingSuggestionsList(
            topSearches,
            onSearchTrendingSuggestionsListener = { toast(context, "searchTrendingSuggestionsListeners") }
        )
    }
}
