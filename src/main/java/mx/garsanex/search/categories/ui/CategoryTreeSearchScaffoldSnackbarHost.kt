package mx.garsanex.search.categories.ui

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable

/**
 * Snackbar host of the scaffold, bound to the scaffold's own snackbar host state
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategoryTreeSearchScaffoldSnackbarHost(
    scaffoldState: BottomSheetScaffoldState,
) {
    // Binding to the scaffold's own host state makes showSnackbar calls on
    // scaffoldState.snackbarHostState appear here.
    SnackbarHost(hostState = scaffoldState.snackbarHostState) { snackbarData ->
        Snackbar(snackbarData)
    }
}
