/*
 * Draws a row of two equal-width buttons for a filter screen: a transparent one that clears
 * filters and a filled one that applies them. The caller supplies both labels and both callbacks,
 * and the composable keeps no state of its own. The preview shows the row in its error state.
 */
package mx.garsanex.search.products.searchResult.ui.filters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.button.ButtonStringGeneral
import mx.garsanex.compose.justo100
import mx.garsanex.compose.error
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.neutral100
import mx.garsanex.compose.space4
import mx.garsanex.styling.extension.toast

@Composable
 fun ActionsFilters(isError: Boolean,
                    clearFiltersButton: String,
                    showProductsButton: String,
                    applyFiltersListeners: () -> Unit,
                    onClearFiltersListeners: () -> Unit,
                    modifier: Modifier = Modifier) {
    Row(modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {
        // Only the clear button's text follows isError; the apply button stays neutral00 on
        // justo100 either way.
        val color = if (isError) error else neutral100

        // Both buttons take weight 1f, so they split the row's width evenly. The end and start
        // padding of space4 on each side leaves a gap of twice space4 between them.
        ButtonStringGeneral(text = clearFiltersButton,
            textColor = color,
            containerColor = Color.Transparent,
            onClick = onClearFiltersListeners,
            modifier = Modifier
                .weight(1f)
                .padding(end = space4))

        ButtonStringGeneral(text = showProductsButton,
            textColor = neutral00,
            containerColor = justo100,
            onClick = applyFiltersListeners,
            modifier = Modifier
                .weight(1f)
                .padding(start = space4))
    }
}

@WhiteBackgroundPreview
@Composable
fun ActionsFiltersPreview() {
    // LocalContext.current can only be read during composition, so it is captured here for the
    // toast lambdas to use later.
    val context = LocalContext.current
    ActionsFilters(isError = true,
        clearFiltersButton = "Filtrar",
        showProductsButton = "Mostrar productos",
        applyFiltersListeners = { context.toast("applyFiltersListeners") },
        onClearFiltersListeners = { context.toast("onClearFiltersListeners") })
}
