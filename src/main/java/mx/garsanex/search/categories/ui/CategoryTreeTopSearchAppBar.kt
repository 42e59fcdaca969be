/*
 * Builds the category-tree search top bar by filling the shared SearchTopAppBar with a cart badge
 * and a department tab menu. Most callbacks pass straight through, but a cart tap is tagged with
 * its source before it reaches the caller. A preview renders the bar with sample departments and
 * toast handlers.
 */
package mx.garsanex.search.categories.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import mx.garsanex.android.R
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.badge.CartBadge
import mx.garsanex.compose.search.SearchTopAppBar
import mx.garsanex.compose.space8
import mx.garsanex.search.categories.data.givenDepartmentUiList
import mx.garsanex.styling.extension.toast

/**
 * A null titleRes falls back to the generic search title, so callers without a category title
 * still get a placeholder.
 */
@Composable
fun CategoryTreeTopSearchAppBar(
    @StringRes titleRes: Int?,
    cartQuantity: Int,
    departmentUiList: List<DepartmentUi>,
    onBackListener: () -> Unit,
    onSearchClickedListener: () -> Unit,
    onCartListener: (PropertyCartSource) -> Unit,
    onDepartmentListener: (DepartmentUi) -> Unit,
    onCategoryListener: (CategoryChipUi) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is extended with fillMaxWidth, so the bar always spans the width. The
    // badge reports every cart tap as TOP_ICON, hiding the source from callers.
    SearchTopAppBar(
        placeholder = stringResource(id = titleRes ?: R.string.title_search),
        onBackListener = onBackListener,
        onSearchClickedListener = onSearchClickedListener,
        modifier = modifier.fillMaxWidth(),
        cartBadge = {
            CartBadge(
                cartQuantity = cartQuantity,
                onCartListener = {
                    onCartListener(PropertyCartSource.TOP_ICON)
                },
                modifier = Modifier.padding(
                    start = space8
                )
            )
        },
        content = {
            DepartmentsTabMenu(
                departmentUiList = departmentUiList,
                onDepartmentListener = onDepartmentListener,
                onCategoryListener = onCategoryListener
            )
        }
    )
}

/**
 * The null title shows the fallback placeholder, and the department and category toasts show each
 * tapped item's id.
 */
@WhiteBackgroundPreview
@Composable
fun CategoryTreeSearchAppBarPreview() {
    // The context is read here because the toast lambdas run outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current
    JustoTheme {
        CategoryTreeTopSearchAppBar(
            titleRes = null,
            cartQuantity = 19,
            departmentUiList = givenDepartmentUiList(),
            onBackListener = { context.toast("Back clicked") },
            onSearchClickedListener = { context.toast("Search clicked") },
            onCartListener = { context.toast("Cart clicked") },
            onDepartmentListener = { context.toast(it.id) },
            onCategoryListener = { context.toast(it.id) }
        )
    }
}
