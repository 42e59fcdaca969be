/*
 * Adds a grid item that fills a whole row, for use as a section header.
 */
package mx.garsanex.compose

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

fun LazyGridScope.header(
    content: @Composable LazyGridItemScope.() -> Unit,
) {
    // maxLineSpan is the number of cells in one line, so in a three-column grid the span is 3 and
    // the header sits alone on its row.
    item(
        span = { GridItemSpan(this.maxLineSpan) },
        content = content,
    )
}
