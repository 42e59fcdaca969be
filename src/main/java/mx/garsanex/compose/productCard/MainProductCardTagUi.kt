/*
 * Holds a tag's label, font color and icon URL.
 */
package mx.garsanex.compose.productCard

import androidx.compose.ui.graphics.Color
import mx.garsanex.core.extensions.Text

data class MainProductCardTagUi(
    val label: Text,
    val fontColor: Color,
    val iconUrl : String,
)
