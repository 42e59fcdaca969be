/*
 * Wraps hiding the scaffold's bottom sheet in a suspend callable, so callers need a coroutine to
 * run it.
 */
package mx.garsanex.search.products.searchResult.ui

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
internal class HideBottomSheet(
    private val bottomSheetScaffoldState: BottomSheetScaffoldState
) {

    suspend operator fun invoke() {
        bottomSheetScaffoldState.bottomSheetState.hide()
    }
}
