/*
 * A text label with its font and background colors for a top card tag.
 */
package mx.garsanex.compose.productCard

import androidx.compose.ui.graphics.Color
import mx.garsanex.core.extensions.Text

data class TopProductCardTagUi(
    val label: Text,
    val fontColor: Color,
    val backgroundColor: Color,
)
