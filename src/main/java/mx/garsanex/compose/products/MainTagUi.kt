/*
 * Holds a tag's font color, icon URL and Text label together.
 */
package mx.garsanex.compose.products

import androidx.compose.ui.graphics.Color
import mx.garsanex.core.extensions.Text

data class MainTagUi(
    val fontColor: Color,
    val iconUrl: String,
    val label: Text,
)
