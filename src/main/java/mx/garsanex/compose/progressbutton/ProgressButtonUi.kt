/*
 * Holds the label and colors that ProgressButton reads; only text is required, and the colors
 * default to neutral160 and primaryButtonColor.
 */
package mx.garsanex.compose.progressbutton

import androidx.compose.ui.graphics.Color
import mx.garsanex.compose.neutral160
import mx.garsanex.compose.primaryButtonColor

data class ProgressButtonUi(
    val text: String,
    val textColor: Color = neutral160,
    val backgroundColor: Color = primaryButtonColor
)
