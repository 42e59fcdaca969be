/*
 * Renders a horizontal row of department filters, a fixed placeholder row and a preview that wires
 * the row to a toast. The carousel keeps no selection of its own: it reads the selected entry from
 * each item's isSelected flag, scrolls to that position, and passes the caller's listener straight
 * to every DepartmentFilter. The scroll state is created on every composition, but the row and its
 * scroll effect exist only while visible is true.
 */
package mx.garsanex.android.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import mx.garsanex.android.home.ui.data.DepartmentFilterUi
import mx.garsanex.android.home.ui.data.givenDepartmentFilters
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.space16
import mx.garsanex.compose.space8
import mx.garsanex.core.extensions.isGreaterZero
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.styling.extension.toast

@Composable
fun DepartmentFilterCarousel(
    list: List<DepartmentFilterUi>,
    onSelectedChangeListener: (id: String) -> Unit,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
) {
    // The state is remembered before the visibility check, so the scroll position survives
    // while the carousel is hidden and shown again.
    val lazyListState = rememberLazyListState()

    if (visible) {
        // Scroll to the selected department, or to the start when none is selected
        // indexOfFirst yields -1 when no department is selected, so the result is filtered
        // through takeIf and orDefault before it reaches animateScrollToItem.
        val index = list.indexOfFirst { department -> department.isSelected }.takeIf {
            it.isGreaterZero()
        }.orDefault()
        // Keyed on index, the scroll animation restarts only when the selected position changes.
        // Hiding and showing the carousel removes and re-adds this effect, so it runs again when
        // the row reappears.
        LaunchedEffect(index) {
            lazyListState.animateScrollToItem(index)
        }
        LazyRow(
            state = lazyListState,
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(space8),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // No key is given, so items are identified by their position in the list.
            items(list) { department ->
                DepartmentFilter(department, onSelectedChangeListener)
            }
        }
    }
}

@WhiteBackgroundPreview
@Composable
fun DepartmentFilterCarouselShimmer() {
    LazyRow(
        modifier = Modifier.padding(horizontal = space16),
        horizontalArrangement = Arrangement.spacedBy(space16),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Shows a fixed count of four placeholders, spaced by space16 where the real row uses
        // space8.
        items(4) {
            DepartmentFilterShimmer()
        }
    }
}

@WhiteBackgroundPreview
@Composable
fun DepartmentFilterCarouselPreview() {
    val list = givenDepartmentFilters()

    JustoTheme {
        val context = LocalContext.current
        DepartmentFilterCarousel(
            list = list,
            onSelectedChangeListener = remember(context) {
                { departmentId: String -> context.toast("On Selected Change: $departmentId") }
            }
        )
    }
}
