/*
 * Shows search suggestions as a horizontally scrolling row of chips spaced by space8. The row
 * starts with a Leading item, followed by one SearchSuggestionChip per suggestion. The click
 * listener goes to each chip unchanged, so the String it receives depends on what the chip passes.
 * The preview renders two sample suggestions inside JustoTheme.
 */
package mx.garsanex.search.suggestions.searchPanel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.space8

@Composable
fun SearchSuggestionsChipGroup(
    searchSuggestions: List<AnnotatedString>,
    onSearchSuggestionClickListener: (String) -> Unit,
    modifier: Modifier = Modifier
) = LazyRow(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(space8),
) {
    // Leading is its own item so it stays first even when searchSuggestions is empty.
    item {
        Leading()
    }
    // No key is given, so chips are identified by position in the list.
    items(searchSuggestions) { searchSuggestion ->
        SearchSuggestionChip(searchSuggestion, onSearchSuggestionClickListener)
    }
}

@WhiteBackgroundPreview
@Composable
fun SearchSuggestionsChipGroupPreview() = JustoTheme {
    SearchSuggestionsChipGroup(
        searchSuggestions = listOf(AnnotatedString("Leche"), AnnotatedString("Huevo")),
        onSearchSuggestionClickListener = {},
    )
}
