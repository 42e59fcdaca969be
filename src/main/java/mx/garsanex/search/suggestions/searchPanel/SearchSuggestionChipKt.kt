/*
 * Shows a search suggestion as an outlined chip with a search icon in fixed neutral colours, and
 * passes its plain text on when tapped. Span styles in the AnnotatedString change only how the
 * text looks.
 */
package mx.garsanex.search.suggestions.searchPanel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.chips.TextChipWithIcon
import mx.garsanex.compose.neutral140
import mx.garsanex.compose.neutral80
import mx.garsanex.compose.neutral40
import mx.garsanex.styling.R

@Composable
fun SearchSuggestionChip(
    searchSuggestion: AnnotatedString,
    onSearchSuggestionClickListener: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The click sends searchSuggestion.text, which drops every span style, so the listener gets
    // the bare query string.
    TextChipWithIcon(
        drawable = R.drawable.ic_search_light,
        text = searchSuggestion,
        onClickListener = { onSearchSuggestionClickListener(searchSuggestion.text) },
        modifier = modifier,
        foregroundColor = neutral140,
        backgroundColor = neutral80,
        borderColor = neutral40,
    )
}

@WhiteBackgroundPreview
@Composable
fun SearchSuggestionChipPreview() {
    JustoTheme {
        // Mixes a plain span and a bold span; a tap here would send "11 tenis" with no styling.
        SearchSuggestionChip(
            searchSuggestion = buildAnnotatedString {
                append("11 ")
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append("tenis")
                }
            },
            onSearchSuggestionClickListener = {}
        )
    }
}
