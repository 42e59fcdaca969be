/*
 * Suspends until the given Material 3 sheet state has finished hiding its sheet.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package mx.garsanex.search.search.suggestions.preSearch

import androidx.compose.material3.SheetState

private suspend fun hideSheet(sheetState: SheetState) {
    sheetState.hide()
}
