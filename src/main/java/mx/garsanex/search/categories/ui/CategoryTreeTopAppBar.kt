/*
 * Draws a transparent Material 3 top app bar with a tappable title row, a leading button and a
 * trailing button, and each one only forwards its tap to a callback from the caller. The caller
 * also supplies the scroll behavior, so how the bar reacts to scrolling is decided outside this
 * function. The file-level opt-in is needed because the Material 3 top app bar API is marked
 * experimental.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package mx.garsanex.search.categories.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.space24
import mx.garsanex.compose.space4
import mx.garsanex.styling.R

/**
 * Holds no state of its own and shows whatever department text it receives.
 */
@Composable
fun CategoryTreeTopAppBar(
    department: String,
    onDepartmentListener: () -> Unit,
    onBackListener: () -> Unit,
    onSearchListener: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
) {
    // Both container colors are transparent, so the bar shows the surface behind it whether or not
    // content has scrolled under it.
    TopAppBar(
        title = {
            Row(
                modifier =
                    Modifier
                        .clickable(onClick = onDepartmentListener),
                horizontalArrangement = Arrangement.spacedBy(space = space4),
                verticalAlignment = Alignment.Bottom,
            ) {
                // A weight with fill = false lets the text shrink so the icon keeps its full size,
                // and a long name is cut to one line with an ellipsis instead of pushing the icon
                // out of the row.
                Text(
                    text = department,
                    modifier = Modifier.weight(1F, fill = false),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.headlineSmall,
                )

                // The icon has no content description, so only the text is announced, and tapping
                // it triggers the same row click.
                Icon(
                    modifier = Modifier.size(size = space24),
                    painter = painterResource(id = R.drawable.ic_arrow_bottom),
                    contentDescription = null,
                )
            }
        },
        navigationIcon = {
            IconButton(onClick = onBackListener) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_left),
                    contentDescription = null,
                )
            }
        },
        actions = {
            IconButton(onClick = onSearchListener) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_zoom),
                    contentDescription = null,
                )
            }
        },
        colors =
            TopAppBarDefaults.topAppBarColors(
                containerColor = Color.Transparent,
                scrolledContainerColor = Color.Transparent,
            ),
        scrollBehavior = scrollBehavior,
    )
}

@WhiteBackgroundPreview
@Composable
fun CategoryTreeTopAppBarPreview() {
    JustoTheme {
        // A pinned scroll behavior is enough for a static preview, and the long sample name can
        // show the ellipsis on narrow widths.
        CategoryTreeTopAppBar(
            scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(),
            department = "Invierno úsalo ya 2022",
            onSearchListener = { },
            onBackListener = { },
            onDepartmentListener = { },
        )
    }
}
