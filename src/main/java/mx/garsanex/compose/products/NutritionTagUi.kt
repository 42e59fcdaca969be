/*
 * Pairs background and font colors with a plain String label for one tag.
 */
package mx.garsanex.compose.products

import androidx.compose.ui.graphics.Color

data class NutritionTagUi(
    val backgroundColor: Color,
    val fontColor: Color,
    val label: String,
)
