package mx.garsanex.search.categories.ui

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState

/**
 * Expands or hides the bottom sheet scaffold for products
 * depending on whether the products bottom sheet should be shown
 *
 * @param scaffoldState (BottomSheetScaffoldState) The state for the bottom sheet scaffold
 * @param showProductsBottomSheet (MutableState<Boolean>) Whether the products bottom sheet is shown or not
 *
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun toggleBottomSheet(
    scaffoldState: BottomSheetScaffoldState,
    showProductsBottomSheet: MutableState<Boolean>,
) {
    val bottomSheet = scaffoldState.bottomSheetState
    // Only the value at call time counts. Each branch suspends until its sheet animation ends, and
    // an interrupting animation cancels this call.
    if (showProductsBottomSheet.value)
        bottomSheet.expand()
    else
        bottomSheet.hide()
}
