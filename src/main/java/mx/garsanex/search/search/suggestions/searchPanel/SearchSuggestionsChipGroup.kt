/*
 * Lays out search suggestions as a horizontally scrolling row of chips: one fixed icon chip first,
 * then one chip per suggestion in list order. The click callback is handed unchanged to every
 * suggestion chip, and the group keeps no state of its own.
 */
package mx.garsanex.search.search.suggestions.searchPanel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.space8

/**
 * An empty list still shows the leading icon chip alone.
 */
@Composable
fun SearchSuggestionsChipGroup(
    searchSuggestions: List<AnnotatedString>,
    onSearchSuggestionClickListener: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(space8)
    ) {
        // Declared before the suggestion items, so it always comes first and suggestion i sits at
        // row position i + 1.
        item {
            ActionChip(
                action = {
                    Icon(imageVector = Icons.Filled.AutoAwesome, contentDescription = null)
                }
            )
        }

        // With two suggestions the row holds three items.
        items(searchSuggestions.size) { i ->
            searchSuggestions[i].let { searchSuggestion ->
                SearchSuggestionChip(
                    searchSuggestion = searchSuggestion,
                    onSearchSuggestionClickListener = onSearchSuggestionClickListener
                )
            }
        }
    }
}

@WhiteBackgroundPreview
@Composable
fun SearchSuggestionsChipGroupPreview() {
    // Renders two sample suggestions in the app theme with a no-op callback.
    JustoTheme {
        SearchSuggestionsChipGroup(
            searchSuggestions = listOf(AnnotatedString("abc123"), AnnotatedString("abc234")),
            onSearchSuggestionClickListener = {}
        )
    }
}
