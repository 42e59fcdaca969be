/*
 * Draws a one-row bar with a product-count label and a filter button, split by a thin vertical
 * divider, using texts and an icon taken from SearchResultLabelsUi. The composable keeps no state
 * and passes the button click to the caller's lambda. A preview fills it with sample labels and
 * shows a toast on tap.
 */
package mx.garsanex.search.products.searchResult.ui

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
import coil.compose.rememberAsyncImagePainter
import mx.garsanex.compose.justo100
import mx.garsanex.compose.justoBlack
import mx.garsanex.compose.neutral80
import mx.garsanex.compose.space1
import mx.garsanex.compose.space24
import mx.garsanex.compose.space4
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.search.products.searchResult.data.SearchResultLabelsUi
import mx.garsanex.search.products.searchResult.data.getSearchResultLabelsUi
import mx.garsanex.styling.extension.toast

@Composable
fun FiltersMenu(
    searchResultLabelsUi: SearchResultLabelsUi,
    modifier: Modifier = Modifier,
    onFiltersListener: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both this text and the button use weight(1f), so each gets half the row and the divider
        // stays centred whatever the text lengths.
        Text(
            text = searchResultLabelsUi.quantityProductsLabel,
            modifier = Modifier.weight(1f),
            color = justoBlack,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
        VerticalDivider(
            modifier = Modifier
                .height(space24)
                .width(space1),
            color = neutral80,
        )
        TextButton(
            onClick = onFiltersListener,
            modifier = Modifier
                .weight(1f),
        ) {
            // Coil loads the icon from filterLabelUi.icon. Color.Unspecified keeps the image's own
            // colours instead of tinting it with the button's content colour. The title text
            // beside it carries the meaning, so the description is null.
            Icon(
                painter = rememberAsyncImagePainter(searchResultLabelsUi.filterLabelUi.icon),
                contentDescription = null,
                modifier = Modifier.padding(end = space4),
                tint = Color.Unspecified
            )
            Text(
                text = searchResultLabelsUi.filterLabelUi.title,
                color = justo100,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

@WhiteBackgroundPreview
@Composable
fun FiltersMenuPreview() {
    // The context is read during composition because the click lambda runs later, outside
    // composition, where composition locals cannot be read.
    val context = LocalContext.current

    // Uses getSearchResultLabelsUi() for sample labels and the default Modifier.
    FiltersMenu(
        searchResultLabelsUi = getSearchResultLabelsUi(),
        onFiltersListener = { context.toast(message = "Go to Cart") }
    )
}
