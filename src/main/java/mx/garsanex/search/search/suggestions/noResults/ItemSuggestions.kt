/*
 * Renders one row of a suggestion list: an image, the suggestion text filling the remaining width,
 * and an optional close icon at the end. Tapping the image or the text passes the suggestion text
 * to the search callback. Tapping the close icon passes the suggestion's id to the close callback,
 * if one is given. The preview composable draws the row for each value that
 * IsCloseSuggestionsProvider supplies, and each callback shows a toast.
 */
package mx.garsanex.search.search.suggestions.noResults

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewParameter
import coil3.compose.AsyncImage
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.iconDrawable.IconDrawable
import mx.garsanex.compose.neutral160
import mx.garsanex.compose.space16
import mx.garsanex.compose.space24
import mx.garsanex.compose.space8
import mx.garsanex.search.R
import mx.garsanex.styling.extension.toast

@Composable
fun ItemSuggestions(
    imageUrl: String,
    suggestion: String,
    suggestionId: Long,
    modifier: Modifier = Modifier,
    showClose: Boolean = false,
    onSearchSuggestionsListener: (String) -> Unit,
    onCloseSuggestionsListener: ((idSuggestion: Long) -> Unit)? = null,
) {
    // One interaction source is remembered across recompositions and shared by all three clickable
    // areas; since indication is null, no ripple or press effect is drawn on tap.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image and the text call the same search callback, so the left side acts as one tap
        // target. The null content description means accessibility services skip the image.
        AsyncImage(
            model = imageUrl,
            modifier = Modifier
                .size(space24)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        onSearchSuggestionsListener(suggestion)
                    }
                ),
            contentDescription = null
        )

        // weight(1f) gives the text all the width the image and optional icon leave free, which
        // pushes the close icon to the row's end.
        Text(
            text = suggestion,
            modifier = Modifier
                .padding(start = space8)
                .weight(1f)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        onSearchSuggestionsListener(suggestion)
                    }
                ),
            color = neutral160,
            style = MaterialTheme.typography.bodyMedium,
        )

        // When showClose is false, no icon is composed, so the close callback cannot fire even if
        // it was passed.
        if (showClose) {
            IconDrawable(
                iconRes = R.drawable.close,
                modifier = Modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = {
                            onCloseSuggestionsListener?.let {
                                // With a null onCloseSuggestionsListener, the tap does nothing.
                                it(suggestionId)
                            }
                        }
                    ),
            )
        }
    }
}

@WhiteBackgroundPreview
@Composable
fun ItemSuggestionsPreview(
    @PreviewParameter(IsCloseSuggestionsProvider::class) showClose : Boolean
) {
    // The context is read during composition so the click lambdas can show toasts later.
    val context = LocalContext.current
    Box(
        modifier = Modifier.padding(space16),
        contentAlignment = Alignment.TopStart
    ) {
        // Each toast names the callback it came from, so a tap in interactive preview shows which
        // listener ran.
        ItemSuggestions(
            imageUrl = "https://images.example/products/option_discount.png",
            suggestion = "Agu",
            suggestionId = 100,
            showClose = showClose,
            onSearchSuggestionsListener = {
                context.toast("searchSuggestionsListeners")
            },
            onCloseSuggestionsListener = {
                context.toast("closeSuggestionsListeners")
            }
        )
    }
}
