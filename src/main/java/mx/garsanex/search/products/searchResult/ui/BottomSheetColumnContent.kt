/*
 * Supplies a bottom sheet's column content from the model: with a search result it shows the
 * filters menu, whose listener expands the sheet in the given scope; without one it hides the
 * sheet from a launched effect keyed on the scaffold state.
 */
package mx.garsanex.search.products.searchResult.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.garsanex.search.products.searchResult.data.SearchResultUiModel

@OptIn(ExperimentalMaterial3Api::class)
private class BottomSheetColumnContent(
    private val thisRun: SearchResultUiModel,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val scope: CoroutineScope
): (@Composable ColumnScope.() -> Unit) {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // FiltersMenu returns Unit, so the let block is never null and the elvis branch runs only
        // when searchResultUi is null.
        thisRun.searchResultUi?.let {
            FiltersMenu(
                searchResultLabelsUi = it.searchLabelsUi.searchResultLabelsUi,
                onFiltersListener = {
                    this.scope.launch { bottomSheetScaffoldState.bottomSheetState.expand() }
                }
            )
        } ?: LaunchedEffect(bottomSheetScaffoldState) {
            // Without results there is nothing to filter, so the sheet is hidden.
            scope.launch { bottomSheetScaffoldState.bottomSheetState.hide() }
        }
    }
}
