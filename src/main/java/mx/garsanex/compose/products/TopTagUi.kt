/*
 * Bundles the background color, font color and label text that make up a product's top tag.
 */
package mx.garsanex.compose.products

import androidx.compose.ui.graphics.Color
import mx.garsanex.core.extensions.Text

data class TopTagUi(
    val backgroundColor: Color,
    val fontColor: Color,
    val label: Text,
)
