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
suspend fun hideBottomSheetAlt(
    scaffoldState: BottomSheetScaffoldState,
) {
    val bottomSheet = scaffoldState.bottomSheetState
    // Same effect as hideBottomSheet; it must run inside a coroutine because hide suspends until
    // the animation ends.
    bottomSheet.hide()
}
