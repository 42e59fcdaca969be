/*
 * Draws one row of trending suggestions. It takes the sublist at the given index and shows it as a
 * TrendingSuggestionsList with side and bottom padding, passing the listener through.
 */
package mx.garsanex.search.search.suggestions.preSearch

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import mx.garsanex.compose.space16
import mx.garsanex.compose.space8
import mx.garsanex.styling.widget.search.SearchSuggestionUi

@Composable
internal fun PreSearchTrendingItem(
    scope: LazyItemScope,
    index: Int,
    items: List<List<SearchSuggestionUi>>,
    onSearchTrendingSuggestionsListener: (String) -> Unit,
) {
    // Each element of items is one row's suggestions, and an index outside items throws.
    val list = items[index]
    TrendingSuggestionsList(
        list,
        Modifier.padding(
            start = space16,
            end = space16,
            bottom = space8
        ),
        onSearchTrendingSuggestionsListener
    )
}
