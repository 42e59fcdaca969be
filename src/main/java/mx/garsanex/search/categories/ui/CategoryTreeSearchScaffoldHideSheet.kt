package mx.garsanex.search.categories.ui

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api

/**
 * Hides the bottom sheet scaffold for products
 *
 * @param scaffoldState (BottomSheetScaffoldState) The state for the bottom sheet scaffold
 *
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun hideBottomSheet(
    scaffoldState: BottomSheetScaffoldState,
) {
    // Suspends until the sheet is hidden; throws if the sheet state skips its hidden state.
    scaffoldState.bottomSheetState.hide()
}
