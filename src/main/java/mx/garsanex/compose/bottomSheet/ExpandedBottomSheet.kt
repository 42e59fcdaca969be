/*
 * Passes everything through to Material 3's ModalBottomSheet, adding only a fixed container colour
 * and a default sheet state. A caller that supplies its own SheetState also decides whether the
 * half-open stop is skipped, because the default argument is then not evaluated and its remembered
 * state is not created.
 */
package mx.garsanex.compose.bottomSheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import mx.garsanex.compose.neutral00

/**
 * A modal bottom sheet that opens fully expanded, skipping the half-open state. Swiping it down or
 * tapping outside calls onDismissBottomSheetListener.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExpandedBottomSheet(
    onDismissBottomSheetListener: () -> Unit,
    modifier: Modifier = Modifier,
    bottomSheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    content: @Composable ColumnScope.() -> Unit,
) {
    // neutral00 replaces the theme's default sheet surface colour for every sheet built through
    // this function.
    ModalBottomSheet(
        onDismissRequest = onDismissBottomSheetListener,
        modifier = modifier,
        sheetState = bottomSheetState,
        containerColor = neutral00,
        content = content,
    )
}
