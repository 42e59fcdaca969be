/*
 * Lays out search suggestions as a horizontally scrolling row: a leading SearchIntroLabel item,
 * then one SearchSuggestionChip per suggestion in list order. Every chip shares the same click
 * listener, which receives that chip's plain text, so the caller can tell suggestions apart only
 * by that string. The preview feeds five suggestions whose bold spans sit at the start or the end
 * of the text.
 */
package mx.garsanex.search.suggestions.searchPanel.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.jakartaBoldFont
import mx.garsanex.compose.neutral80
import mx.garsanex.compose.space8

@Composable
fun SearchSuggestionsChipGroup(
    searchSuggestions: List<AnnotatedString>,
    onSearchSuggestionClickListener: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(space8),
        modifier = modifier
    ) {
        item { SearchIntroLabel() }
        // Items are created by index without keys, so each is identified by its position; an empty
        // list leaves the label alone in the row.
        items(searchSuggestions.size) {
            SearchSuggestionChip(
                onSearchSuggestionClickListener = onSearchSuggestionClickListener,
                searchSuggestion = searchSuggestions[it]
            )
        }
    }
}

@WhiteBackgroundPreview
@Composable
private fun SearchSuggestionsChipGroupPreview() {
    JustoTheme {
        SearchSuggestionsChipGroup(
            onSearchSuggestionClickListener = {},
            searchSuggestions = listOf(
                buildAnnotatedString {
                    append("Gorras ")

                    withStyle(
                        style = SpanStyle(fontFamily = jakartaBoldFont, color = neutral80)
                    ) {
                        append("ny")
                    }
                },
                buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(fontFamily = jakartaBoldFont, color = neutral80)
                    ) {
                        append("Tommy ")
                    }

                    append("Hilfiger")
                },
                buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(fontFamily = jakartaBoldFont, color = neutral80)
                    ) {
                        append("levis ")
                    }

                    append("501")
                },
                buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(fontFamily = jakartaBoldFont, color = neutral80)
                    ) {
                        append("polo de hombre ")
                    }

                    append("lisas")
                },
                buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(fontFamily = jakartaBoldFont, color = neutral80)
                    ) {
                        // The whole suggestion is bold and ends with a space, so a click here
                        // would report "ofertas del día " with that trailing space kept.
                        append("ofertas del día ")
                    }
                }
            )
        )
    }
}
