/*
 * Draws the two footer buttons of a filter panel side by side: one clears the filters and one
 * applies them to show products. Both button texts and both listeners come from the caller. The
 * only state read is whether any filter is selected, which sets the clear button's text colour. A
 * preview renders the row with toast callbacks.
 */
package mx.garsanex.search.search.searchResult.ui.filters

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
import mx.garsanex.compose.error
import mx.garsanex.compose.justo100
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.neutral100
import mx.garsanex.compose.space4
import mx.garsanex.styling.extension.toast

@Composable
fun ActionsFilters(
    isThereSelectedFilters: Boolean,
    clearFiltersButton: String,
    showProductsButton: String,
    onApplyFiltersListener: () -> Unit,
    onClearFiltersListeners: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        ButtonStringGeneral(
            textButton = clearFiltersButton,
            textColor = if (isThereSelectedFilters) error else neutral100,
            buttonColor = Color.Transparent,
            onClickListener = onClearFiltersListeners,
            modifier = Modifier
                .weight(1F)
                .padding(end = space4)
        )

        ButtonStringGeneral(
            textButton = showProductsButton,
            textColor = neutral00,
            buttonColor = justo100,
            onClickListener = onApplyFiltersListener,
            modifier = Modifier
                .weight(1F)
                .padding(start = space4)
        )
    }
}

@WhiteBackgroundPreview
@Composable
fun ActionsFiltersPreview() {
    // The preview's callbacks only show a toast naming the listener that fired, using this
    // context.
    val context = LocalContext.current

    ActionsFilters(
        isThereSelectedFilters = true,
        clearFiltersButton = "Filtrar",
        showProductsButton = "Mostrar productos",
        onApplyFiltersListener = { context.toast("applyFiltersListeners") },
        onClearFiltersListeners = { context.toast("onClearFiltersListeners") })
}
