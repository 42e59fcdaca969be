/*
 * Shows a Material 3 tooltip; the file-wide opt-in covers that experimental API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package mx.garsanex.android.cart

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState

internal suspend fun showCartItemTooltip(toolTipState: TooltipState) {
    // This suspends, so callers must run it inside a coroutine.
    return toolTipState.show(MutatePriority.Default)
}
