/*
 * Renders a horizontally scrollable row of category tabs from a list of chip models and highlights
 * whichever chip is flagged as selected. Clicking a tab rewrites the selection flag on every chip
 * in the list so that only the clicked chip stays selected, then hands that chip to the caller's
 * listener. Because selection lives in each chip's observable state, that rewrite alone is enough
 * to redraw the tabs.
 */
package mx.garsanex.search.categories.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.justo100
import mx.garsanex.compose.neutral140
import mx.garsanex.compose.space16
import mx.garsanex.compose.titleLineHeight

@Composable
fun CategoriesTabMenu(
    categoryUiList: List<CategoryChipUi>,
    onCategoryListener: (CategoryChipUi) -> Unit,
    modifier: Modifier = Modifier
) {
    // indexOfFirst returns -1 when no chip is selected, for example with an empty list;
    // coerceAtLeast(0) keeps the row's index valid, while the indicator check below draws nothing
    // for -1.
    val selectedIndex = categoryUiList.indexOfFirst { it.isSelected }
    ScrollableTabRow(
        selectedTabIndex = selectedIndex.coerceAtLeast(0),
        modifier = modifier,
        containerColor = Color.Transparent,
        edgePadding = space16,
        indicator = { tabPositions ->
            if (selectedIndex in tabPositions.indices) {
                // The indicator is drawn only when the selected index matches a measured tab
                // position, so a missing selection shows no indicator instead of pointing at the
                // first tab.
                TabRowDefaults.Indicator(
                    Modifier.tabIndicatorOffset(tabPositions[selectedIndex])
                )
            }
        },
        divider = {},
    ) {
        categoryUiList.forEach { ui ->
            val category = ui.name
            val isSelected = ui.isSelected
            // The key includes the list, the chip and the listener, so the click lambda is rebuilt
            // whenever any of them changes rather than keeping a stale list or listener.
            val onClick = remember(categoryUiList, ui, onCategoryListener) {
                {
                    // Marks only the clicked chip as selected before notifying the listener
                    categoryUiList.forEach { item -> item.isSelected = item.id == ui.id }
                    onCategoryListener(ui)
                }
            }
            CategoryTab(category = category, isSelected = isSelected, onClick = onClick)
        }
    }
}

@Composable
private fun CategoryTab(
    category: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // The label uses titleMedium with the line height overridden, and its color switches between
    // two theme colors depending on isSelected.
    Tab(
        selected = isSelected,
        onClick = onClick,
        text = {
            val textStyle = MaterialTheme.typography.titleMedium
            val lineHeight = textStyle.copy(lineHeight = titleLineHeight)
            val color = if (isSelected) justo100 else neutral140
            Text(text = category, color = color, style = lineHeight)
        }
    )
}

@WhiteBackgroundPreview
@Composable
fun CategoriesTanMenuPreview() {
    JustoTheme {
    }
}
