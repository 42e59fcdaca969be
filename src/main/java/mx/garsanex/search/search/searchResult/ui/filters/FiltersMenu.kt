/*
 * Draws the bar that sits under search results: a centered product-count label on the left, a thin
 * vertical divider, and a filters button on the right. The icon and title for both sides come from
 * the SearchResultLabelsUi passed in. The composable keeps no state of its own, and a tap only
 * calls the caller's callback. The preview feeds in the shared searchResultLabelsUi value.
 */
package mx.garsanex.search.search.searchResult.ui.filters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import coil3.compose.rememberAsyncImagePainter
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.justo100
import mx.garsanex.compose.justoBlack
import mx.garsanex.compose.neutral80
import mx.garsanex.compose.space1
import mx.garsanex.compose.space24
import mx.garsanex.compose.space4
import mx.garsanex.search.search.searchResult.data.SearchResultLabelsUi
import mx.garsanex.search.search.searchResult.data.searchResultLabelsUi
import mx.garsanex.styling.extension.toast

/**
 * Stateless, so what happens when filters are opened is decided entirely by the onFiltersListener
 * passed in.
 */
@Composable
fun FiltersMenu(
    searchResultLabelsUi: SearchResultLabelsUi,
    modifier: Modifier = Modifier,
    onFiltersListener: () -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The equal weight here and on the button splits the width left after the fixed-width
        // divider evenly, so the divider stays centered whatever the label lengths are.
        Text(
            modifier = Modifier
                .weight(
                    weight = 1F
                ),
            text = searchResultLabelsUi.quantityProductsLabel,
            color = justoBlack,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
        // Its height and width are fixed by space24 and space1, so it never stretches with the
        // row.
        VerticalDivider(
            modifier = Modifier
                .height(height = space24)
                .width(width = space1),
            color = neutral80
        )
        // Coil loads the icon asynchronously from filterLabelUi.icon, and Color.Unspecified keeps
        // the image's own colors instead of tinting it with the button's content color.
        TextButton(
            modifier = Modifier.weight(1F),
            onClick = onFiltersListener,
            content = {
                Icon(
                    painter = rememberAsyncImagePainter(
                        model = searchResultLabelsUi.filterLabelUi.icon
                    ),
                    contentDescription = null,
                    modifier = Modifier.padding(end = space4),
                    tint = Color.Unspecified
                )
                Text(
                    text = searchResultLabelsUi.filterLabelUi.title,
                    color = justo100,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        )
    }
}

@WhiteBackgroundPreview
@Composable
fun FiltersMenuPreview() {
    // The context is captured during composition because toast needs it and the click lambda runs
    // later, outside composition.
    val context = LocalContext.current
    FiltersMenu(
        searchResultLabelsUi = searchResultLabelsUi,
        onFiltersListener = {
            context.toast("Go to Cart")
        }
    )
}
