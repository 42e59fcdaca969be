/*
 * Shows a lazily built vertical list of styled suggestion strings and reports the tapped one's
 * plain text to the caller, plus a preview that feeds it a highlighted sample list. Each
 * AnnotatedString becomes one Text row with fixed spacing between rows. A tap passes the row's
 * text to searchListeners. The preview builds its input with highlightList over the suggestions
 * data and a query, and answers taps with a toast.
 */
package mx.garsanex.search.suggestions.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import mx.garsanex.compose.SystemUiPreview
import mx.garsanex.compose.highlightList
import mx.garsanex.compose.justo100
import mx.garsanex.compose.neutral160
import mx.garsanex.compose.space16
import mx.garsanex.compose.space24
import mx.garsanex.compose.space32
import mx.garsanex.compose.space8
import mx.garsanex.search.suggestions.data.suggestions
import mx.garsanex.styling.extension.toast

@Composable
fun VerticalSuggestionsLegacyList(
    suggestions: List<AnnotatedString>,
    modifier: Modifier = Modifier,
    searchListeners: (String) -> Unit
) {
    // One interaction source is remembered across recompositions and shared by all rows; with
    // indication set to null, taps draw no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    LazyColumn(
        modifier = modifier
            .padding(top = space24),
        verticalArrangement = Arrangement.spacedBy(space32)
    ) {
        // Calling toString() on an AnnotatedString returns only its characters, so the highlight
        // spans never reach searchListeners.
        items(suggestions) { suggestion ->
            Text(
                modifier = Modifier
                    .padding(start = space8)
                    .clickable(
                        indication = null,
                        interactionSource = interactionSource,
                        onClick = {
                            searchListeners(suggestion.toString())
                        }
                    ),
                text = suggestion,
                style = MaterialTheme.typography.bodyLarge,
                color = neutral160
            )
        }
    }
}

@SystemUiPreview
@Composable
fun VerticalSuggestionsLegacyListPreview() {
    // The context is read here in composable scope, because the click lambda that shows the toast
    // cannot read LocalContext itself.
    val ctx = LocalContext.current
    Box(modifier = Modifier.padding(space16), contentAlignment = Alignment.TopStart) {
        VerticalSuggestionsLegacyList(
            suggestions = highlightList(
                suggestions,
                "Agu",
                justo100
            )
        ) {
            ctx.toast("searchListeners")
        }
    }
}
