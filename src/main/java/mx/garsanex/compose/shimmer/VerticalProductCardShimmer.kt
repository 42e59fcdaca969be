/*
 * Shows a loading placeholder for a product grid: a two-column LazyVerticalGrid holds ten
 * ProductCardShimmer items. Scrolling is turned off, so the placeholder stays still. A preview
 * renders it inside JustoTheme.
 */
package mx.garsanex.compose.shimmer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.space16
import mx.garsanex.compose.space24

@Composable
fun VerticalProductCardShimmer() {
    // Padding covers the start, top and end only, so the last row runs to the bottom edge. Rows
    // sit space16 apart and columns sit space24 apart.
    LazyVerticalGrid(
        columns = GridCells.Fixed(VerticalGridProductCardListColumns),
        modifier = Modifier.padding(
            start = space16,
            top = space16,
            end = space16,
        ),
        verticalArrangement = Arrangement.spacedBy(space16),
        horizontalArrangement = Arrangement.spacedBy(space24),
        userScrollEnabled = false,
        content = {
            items(
                count = PRODUCT_CARD_ITEMS,
                key = { index -> index },
                itemContent = { ProductCardShimmer() },
            )
        },
    )
}

/**
 * Item keys are the indices 0 to 9, and they stay stable because this count never changes.
 */
private const val PRODUCT_CARD_ITEMS = 10
private const val VerticalGridProductCardListColumns = 2

@Suppress("unused")
@Preview(showBackground = true)
@Composable
private fun VerticalProductCardShimmerPreview() {
    JustoTheme {
        VerticalProductCardShimmer()
    }
}
