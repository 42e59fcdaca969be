/*
 * Draws a horizontally scrollable row of department tabs above a carousel of the chosen
 * department's category chips. The selected tab index lives in saveable state, and both the tab
 * row and the carousel read it. Clicking a tab first reports the department, then moves the index.
 * It then clears every chip's selection in that department, marks the first chip selected and
 * passes that chip to the category listener.
 */
package mx.garsanex.search.categories.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.neutral140
import mx.garsanex.compose.space0
import mx.garsanex.search.R

@Composable
fun DepartmentsTabMenu(
    departmentUiList: List<DepartmentUi>,
    onDepartmentListener: (DepartmentUi) -> Unit,
    onCategoryListener: (CategoryChipUi) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Starts at the first department whose isSelected is true, or -1 when none is. Because no keys
    // are passed, later changes to departmentUiList do not recompute this index.
    var departmentTabIndex by rememberSaveable {
        mutableIntStateOf(departmentUiList.indexOfFirst { it.isSelected })
    }

    Column {
        // The indicator uses getOrNull, so an index of -1 draws no indicator. If the department
        // has no chips, a click sets no selection and never calls onCategoryListener.
        ScrollableTabRow(
            selectedTabIndex = departmentTabIndex,
            modifier = modifier,
            containerColor = Color.Transparent,
            edgePadding = space0,
            indicator = { tabPositions ->
                tabPositions.getOrNull(departmentTabIndex)?.let { tabPosition ->
                    TabRowDefaults.SecondaryIndicator(
                        modifier = with(TabRowDefaults) {
                            Modifier.tabIndicatorOffset(tabPosition)
                        },
                        color = colorResource(id = R.color.justo_primary_3_default),
                    )
                }
            },
            divider = {},
            tabs = {
                departmentUiList.forEachIndexed { index, department ->
                    DepartmentTab(
                        department = department.name,
                        isSelected = departmentTabIndex == index,
                        onClick = {
                            onDepartmentListener(department)
                            departmentTabIndex = index
                            // Selecting a department resets its category selection to the first chip
                            department.categoryChipUiList.forEach { it.isSelected = false }
                            department.categoryChipUiList.firstOrNull()?.isSelected = true
                            department.categoryChipUiList.firstOrNull { it.isSelected }?.let(onCategoryListener)
                        },
                    )
                }
            },
        )
        // This reads the same index as the tabs, so the carousel follows the clicked tab. If the
        // index is -1 or out of range, no carousel is shown.
        departmentUiList
            .getOrNull(departmentTabIndex)
            ?.let { CategoriesCarousel(it.categoryChipUiList, onCategoryListener) }
    }
}

/**
 * The label uses the primary colour resource when selected and neutral140 otherwise.
 */
@Composable
private fun DepartmentTab(
    department: String,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    Tab(
        selected = isSelected,
        onClick = onClick,
        text = {
            Text(
                text = department,
                color = if (isSelected) colorResource(id = R.color.justo_primary_3_default) else neutral140,
                style = MaterialTheme.typography.titleMedium,
            )
        },
    )
}

@WhiteBackgroundPreview
@Composable
fun DepartmentsTabMenuPreview() {
    JustoTheme {

    }
}
