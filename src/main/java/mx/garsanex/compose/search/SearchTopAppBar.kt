/*
 * Two composable overloads draw a search top bar: a search field and an optional cart badge sit in
 * one row inside a flat, shadowed Card, and optional content is stacked below that row. The first
 * overload keeps its own text state, seeded from searchQuery, and passes edits and IME search back
 * through callbacks. The second holds no state and forwards query, active and back flags to
 * MaterialSearchBar, along with a slot for search content. Each overload has a preview that fills
 * the content slot.
 */
package mx.garsanex.compose.search

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.R
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.space16
import mx.garsanex.compose.space200
import mx.garsanex.compose.space4
import mx.garsanex.compose.space8
import mx.garsanex.core.extensions.empty

@Composable
fun SearchTopAppBar(
    @StringRes textPlaceholder: Int,
    onBackListener: () -> Unit,
    modifier: Modifier = Modifier,
    searchQuery: String = String.empty(),
    enabled: Boolean = true,
    onSearchListener: (String) -> Unit,
    onSearchQueryChange: ((String) -> Unit)? = null,
    cartBadge: @Composable (RowScope.() -> Unit)? = null,
    content: (@Composable ColumnScope.() -> Unit)? = null
) {
    // remember has no key, so searchQuery seeds the text only on the first composition. Passing a
    // different searchQuery later leaves the shown text unchanged while this call stays in
    // composition. Each edit updates this state before onSearchQueryChange is notified.
    val query = remember { mutableStateOf(searchQuery) }
    Card(
        modifier = modifier.shadow(elevation = space4),
        shape = RectangleShape
    ) {
        // This row has no bottom padding, unlike the vertical space8 in the other overload, so
        // content below starts directly under the search field.
        Row(
            modifier = Modifier.padding(start = space16, top = space8, end = space16),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both the search action and onSearchListener report query.value, the local text, not
            // the searchQuery parameter. Clearing goes through onSearchQueryChange.
            SearchBar(
                textPlaceholder = textPlaceholder,
                searchQuery = query.value,
                isSearching = enabled,
                onSearchQueryChange = {
                    query.value = it
                    onSearchQueryChange?.invoke(it)
                },
                onBackListener = onBackListener,
                onImeSearch = { onSearchListener(query.value) },
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
            )
            // The Row is the receiver here, so the badge is placed after the search bar at the end
            // of the row. Because the bar has weight(1f), it takes whatever width the badge
            // leaves.
            cartBadge?.invoke(this)
        }
        // This runs in the Card's ColumnScope, so the content stacks below the search row on the
        // same shadowed surface. A null value adds nothing.
        content?.invoke(this)
    }
}

@Composable
fun SearchTopAppBar(
    placeholder: String,
    onBackListener: () -> Unit,
    onSearchClickedListener: () -> Unit,
    modifier: Modifier = Modifier,
    isActive: Boolean = false,
    isBackSearch: Boolean = false,
    query: String? = null,
    cartBadge: @Composable (RowScope.() -> Unit)? = null,
    content: (@Composable ColumnScope.() -> Unit)? = null,
    searchContent: (@Composable ColumnScope.() -> Unit)? = null,
) {
    Card(
        modifier = modifier.shadow(elevation = space4),
        shape = RectangleShape
    ) {
        Row(
            modifier = Modifier.padding(horizontal = space16, vertical = space8),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // query may be null and is passed on unchanged, and isBackSearch becomes showBack.
            // searchContent is wrapped in a lambda, so MaterialSearchBar always gets a non-null
            // content lambda, which is empty when searchContent is null.
            MaterialSearchBar(
                placeholder = placeholder,
                query = query,
                onBackListener = onBackListener,
                isActive = isActive,
                showBack = isBackSearch,

                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                onSearchClickedListener = onSearchClickedListener,
                content = {
                    searchContent?.invoke(this)
                }
            )
            cartBadge?.invoke(this)
        }
        content?.invoke(this)
    }
}

@Preview
@Composable
private fun SearchTopAppBarPreview() {
    JustoTheme {
        // enabled = false reaches SearchBar as isSearching = false. The two primary-colored
        // Spacers show how content stacks under the bar.
        SearchTopAppBar(
            textPlaceholder = R.string.description,
            enabled = false,
            onBackListener = { },
            modifier = Modifier,
            onSearchListener = {},
            content = {
                Spacer(Modifier.height(space200).background(MaterialTheme.colorScheme.primary))
                Spacer(Modifier.height(space200).background(MaterialTheme.colorScheme.primary))
            }
        )
    }
}

@WhiteBackgroundPreview
@Composable
fun MaterialSearchTopAppBarPreview() {
    JustoTheme {
        // This renders the stateless overload with a partial query, inactive and without back, and
        // with an empty searchContent lambda.
        SearchTopAppBar(
            placeholder = stringResource(R.string.description),
            onBackListener = { },
            onSearchClickedListener = { },
            modifier = Modifier,
            query = "Pe",
            isActive = false,
            isBackSearch = false,
            content = {
                Spacer(Modifier.height(space200).background(MaterialTheme.colorScheme.primary))
                Spacer(Modifier.height(space200).background(MaterialTheme.colorScheme.primary))
            },
            searchContent = {}
        )
    }
}
