/*
 * Draws one tappable trending-suggestion card: a bordered, rounded column with an image loaded
 * from a URL above the suggestion text. A tap anywhere on the card, including the text, calls the
 * listener with the original suggestion string, not the line-broken text shown. Both clickable
 * areas share one interaction source and draw no ripple. A preview renders the card inside a
 * padded box and shows a toast when it is tapped.
 */
package mx.garsanex.search.search.suggestions.preSearch

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign

import coil3.compose.SubcomposeAsyncImage

import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.neutral160
import mx.garsanex.compose.neutral60
import mx.garsanex.compose.space1
import mx.garsanex.compose.space100
import mx.garsanex.compose.space16
import mx.garsanex.compose.space4
import mx.garsanex.compose.space48
import mx.garsanex.compose.space8
import mx.garsanex.styling.extension.toast

/**
 * Caps the label at two lines. Because every space becomes a line break, "a b c" would need three
 * lines and its third word is cut off.
 */
private const val maxLines = 2

@Composable
fun ItemTrendingSuggestions(
    imageUrl: String,
    suggestion: String,
    modifier: Modifier = Modifier,
    onSearchTrendingSuggestionsListener: (String) -> Unit
) {
    // Kept across recompositions and passed to both clickables so they report presses to the same
    // source.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = space100)
            .border(
                width = space1,
                color = neutral60,
                shape = RoundedCornerShape(space16)
            )
            .clickable(
                enabled = true,
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    onSearchTrendingSuggestionsListener(suggestion)
                }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Coil loads the image asynchronously and shows a spinner until it arrives; the null
        // description leaves the image out of accessibility.
        SubcomposeAsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .padding(
                    top = space8
                )
                .size(space48),
            loading = {
                CircularProgressIndicator()
            }
        )
        // Only the displayed text is changed, so "Agua fria" shows as two stacked lines while the
        // listener still receives "Agua fria".
        val newSuggestion = suggestion.replace(" ", "\n")
        // A tap on the text is handled by this inner clickable, which calls the same listener with
        // the same argument.
        Text(
            modifier = Modifier
                .padding(
                    top = space4,
                    bottom = space8
                )
                .clickable(
                    enabled = true,
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        onSearchTrendingSuggestionsListener(suggestion)
                    }
                )
                .align(Alignment.CenterHorizontally),
            text = newSuggestion,
            textAlign = TextAlign.Center,
            maxLines = maxLines,
            style = MaterialTheme.typography.labelMedium,
            color = neutral160
        )
    }
}

@WhiteBackgroundPreview
@Composable
fun ItemTrendingSuggestionsPreview() {
    // Read during composition so the preview's click listener can show a toast.
    val context = LocalContext.current

    Box(
        modifier =  Modifier.padding(space16),
        contentAlignment = Alignment.TopStart
    ) {
        ItemTrendingSuggestions(
            imageUrl = "https://media.example/products/option_discount.png",
            suggestion = "Agu",
            onSearchTrendingSuggestionsListener = {
                context.toast("searchSuggestionsListeners")
            }
        )
    }
}
