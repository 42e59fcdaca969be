/*
 * Lays out a product's nutrition tags as chips that wrap onto new rows, and provides a preview
 * with four sample tags. The list composable draws one ProductTag per NutritionTagUi, passing
 * along its label, font color and background color. The file-level opt-in is needed because
 * FlowRow belongs to Compose's experimental layout API.
 */
@file:OptIn(ExperimentalLayoutApi::class)

package mx.garsanex.compose.products.detail

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.products.NutritionTagUi
import mx.garsanex.compose.products.ProductTag
import mx.garsanex.compose.red50
import mx.garsanex.compose.red800
import mx.garsanex.compose.space8
import mx.garsanex.core.extensions.Text

@Composable
fun ProductCharacteristicTagsList(nutritionTagUiList: List<NutritionTagUi>) {
    // FlowRow moves chips to a new row when the current one is full, and space8 is applied both
    // between chips and between rows; an empty list draws no chips.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(space8),
        verticalArrangement = Arrangement.spacedBy(space8),
    ) {
        // Chips follow the list's order, and the raw label is wrapped in Text.StringValue because
        // ProductTag takes a Text rather than a String.
        nutritionTagUiList.forEach { ProductTag(
            text = Text.StringValue(it.label), textColor = it.fontColor, backgroundColor = it.backgroundColor) }
    }
}

@WhiteBackgroundPreview
@Composable
@Suppress("PreviewPublic")
fun ProductCharacteristicTagsListPreview() {
    fun getNutritionTagsUiList() = listOf(
        NutritionTagUi(
            label = "Fresh",
            fontColor = red800,
            backgroundColor = red50
        ),
        NutritionTagUi(
            label = "Vegetarian",
            fontColor = red800,
            backgroundColor = red50
        ),
        NutritionTagUi(
            label = "Healthy",
            fontColor = red800,
            backgroundColor = red50
        ),
        NutritionTagUi(
            label = "Vegan",
            fontColor = red800,
            backgroundColor = red50
        )
    )

    // Wrapping in JustoTheme lets the preview resolve the theme that the tag styling depends on.
    JustoTheme {
        ProductCharacteristicTagsList(
            nutritionTagUiList = getNutritionTagsUiList()
        )
    }
}
