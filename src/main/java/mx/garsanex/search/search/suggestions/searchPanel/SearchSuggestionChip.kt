/*
 * Shows a search suggestion as a chip with a search icon and neutral colours. The chip displays
 * the suggestion's styled text but gives the click listener only its plain characters. The preview
 * builds a suggestion with a bold segment to show the styling.
 */
package mx.garsanex.search.search.suggestions.searchPanel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.chips.TextChipWithIcon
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
    // On check, the listener receives searchSuggestion.text, which drops all span styles. The
    // preview's suggestion is therefore delivered as the plain string "Juice grape 500ml".
    TextChipWithIcon(
        iconId = R.drawable.ic_search_light,
        iconColor = neutral140,
        borderColor = neutral80,
        backgroundColor = neutral40,
        onCheckListener = {
            onSearchSuggestionClickListener(searchSuggestion.text)
        },
        modifier = modifier,
        annotatedText = searchSuggestion
    )
}

// region PREVIEW
@WhiteBackgroundPreview
@Composable
fun SearchSuggestionChipPreview() {
    JustoTheme {
        SearchSuggestionChip(
            searchSuggestion = buildAnnotatedString {
                append("Juice ")
                // The bold style covers only text appended until pop(), so "grape 500ml" is bold
                // and "Juice " stays regular. The trailing space in "Juice " keeps the words apart
                // in the plain text.
                pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                append("grape 500ml")
                pop()
            },
            onSearchSuggestionClickListener = { _ -> },
        )
    }
}
// endregion
