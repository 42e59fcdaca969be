/*
 * Shows a horizontal row of category chips and tracks which one is selected. The selection lives
 * in the mutable isSelected field of the CategoryChipUi objects the caller passes in, so those
 * objects are changed in place. A click passes through two steps: CategoryChip marks its own item
 * selected, then the carousel's wrapper clears every other item's flag and calls the caller's
 * listener. Chip colors are read from isSelected through the private helpers at the end.
 */
package mx.garsanex.search.categories.ui

import mx.garsanex.search.categories.data.givenCategoryChipUiList
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.space16
import mx.garsanex.compose.space4
import mx.garsanex.compose.space48
import mx.garsanex.core.extensions.isGreaterZero
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.search.R

@Composable
fun CategoriesCarousel(
    categoryChipUiList: List<CategoryChipUi>,
    onCategoryListener: (CategoryChipUi) -> Unit
) {

    // For an empty list nothing is composed, so no scroll state or coroutine scope is created
    // either.
    if( categoryChipUiList.isNotEmpty() ) {
        val carouselLazyListState: LazyListState = rememberLazyListState()
        val coroutineScope: CoroutineScope = rememberCoroutineScope()

        LazyRow(
            state = carouselLazyListState,
            contentPadding = PaddingValues(horizontal = space16),
            horizontalArrangement = Arrangement.spacedBy(space4),
            content = remember(categoryChipUiList, coroutineScope, onCategoryListener, carouselLazyListState) {
                {
                    items(categoryChipUiList) { item: CategoryChipUi ->
                        val categoryListener: (CategoryChipUi) -> Unit = remember(categoryChipUiList, onCategoryListener) {
                            { category: CategoryChipUi ->
                                categoryChipUiList
                                    .filter { it.id != category.id }
                                    .forEach { categoryChipUi: CategoryChipUi ->
                                        categoryChipUi.isSelected = false
                                    }

                                onCategoryListener(category)
                            }
                        }

                        CategoryChip(
                            categoryChipUi = item,
                            onCategoryListener = categoryListener
                        )
                    }

                    // Scroll to the selected chip, or to the start when none past the first is selected
                    coroutineScope.launch {
                        // indexOfFirst returns -1 when no item is selected. The takeIf turns any
                        // index that fails isGreaterZero into null, and orDefault then supplies
                        // the target. For example, if the fourth item is selected, the index is 3
                        // and the row scrolls to item 3.
                        val selectedPosition: Int? = categoryChipUiList
                            .indexOfFirst { it.isSelected }
                            .takeIf { it.isGreaterZero() }

                        carouselLazyListState.animateScrollToItem(selectedPosition.orDefault())
                    }

                }
            }
        )
    }
}

@Composable
internal fun CategoryChip(
    categoryChipUi: CategoryChipUi,
    onCategoryListener: (CategoryChipUi) -> Unit
) {

    SuggestionChip(
        onClick = remember(categoryChipUi, onCategoryListener) {
            {
                // The flag is set before the listener runs, so the carousel wrapper and the caller
                // both see this item as selected. The colors below read the same field.
                categoryChipUi.isSelected = true
                onCategoryListener(categoryChipUi)
            }
        },
        label = {
            Text(
                text = categoryChipUi.name,
                color = colorResource(id = getChipTextColorId(categoryChipUi.isSelected)),
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(
                    Font(resId = R.font.proximanova_regular, FontWeight.Normal)
                )
            )
        },
        shape = RoundedCornerShape(space48),
        colors = SuggestionChipDefaults.suggestionChipColors(
            containerColor = colorResource(id = getChipContainerColorId(categoryChipUi.isSelected))
        ),
        border = SuggestionChipDefaults.suggestionChipBorder(
            enabled = true,
            borderColor = colorResource(id = getChipBorderColorId(categoryChipUi.isSelected))
        )
    )

}

/**
 * Preview with sample chips and a listener that does nothing, so clicks only change the chips' own
 * flags.
 */
@WhiteBackgroundPreview
@Composable
fun CategoriesCarouselPreview() {
    JustoTheme {
        CategoriesCarousel(
            categoryChipUiList = givenCategoryChipUiList(),
            onCategoryListener = {}
        )
    }
}

// region: helpers
private fun getChipContainerColorId(isSelected: Boolean): Int {
    // A selected chip uses the same color for its fill and its border, so the border blends into
    // the fill.
    return if( isSelected ) R.color.background_filter_selected else R.color.white
}

private fun getChipBorderColorId(isSelected: Boolean): Int {
    return if( isSelected ) R.color.background_filter_selected else R.color.background_filter
}

private fun getChipTextColorId(isSelected: Boolean): Int {
    // Text color is the only one of the three that does not use a background_filter resource in
    // either state.
    return if( isSelected ) R.color.text_filter_selected else R.color.gray
}
// endregion
