/*
 * Renders one search suggestion as a tappable chip with a search icon. Any span styling in the
 * suggestion is kept for display, but a click reports only the suggestion's plain text. The
 * preview shows how callers put part of a suggestion in bold.
 */
package mx.garsanex.search.suggestions.searchPanel.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.chips.TextChipWithIcon
import mx.garsanex.compose.jakartaBoldFont
import mx.garsanex.compose.neutral140
import mx.garsanex.compose.neutral40
import mx.garsanex.compose.neutral80
import mx.garsanex.styling.R

@Composable
fun SearchSuggestionChip(
    searchSuggestion: AnnotatedString,
    onSearchSuggestionClickListener: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    TextChipWithIcon(
        backgroundColor = neutral140,
        contentColor = neutral80,
        iconTint = neutral40,
        icon = R.drawable.ic_search_light,
        text = searchSuggestion,
        onClickListener = { onSearchSuggestionClickListener(searchSuggestion.text) },
        modifier = modifier
    )
}

@WhiteBackgroundPreview
@Composable
private fun SearchSuggestionChipPreview() {
    JustoTheme {
        SearchSuggestionChip(
            onSearchSuggestionClickListener = {},
            searchSuggestion = buildAnnotatedString {
                append("Gorras ")

                // Only the "ny" span gets the bold font, so the chip shows plain "Gorras "
                // followed by a bold tail.
                withStyle(
                    style = SpanStyle(fontFamily = jakartaBoldFont, color = neutral80)
                ) {
                    append("ny")
                }
            }
        )
    }
}
