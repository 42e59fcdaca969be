/*
 * Lays out a fixed number of ProductCardShimmer placeholders in a horizontally scrolling LazyRow.
 * The row is inset by space16 on both sides and spaced by space8 between cards, and the preview
 * wraps it in JustoTheme.
 */
package mx.garsanex.compose.shimmer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.space16
import mx.garsanex.compose.space8

/**
 * Number of placeholder cards the row shows.
 */
private const val PRODUCT_CARD_ITEMS = 5

@Composable
fun HorizontalProductCardShimmer() {
    val contentPadding = PaddingValues(horizontal = space16)

    LazyRow(
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(space8),
    ) {
        // Each repetition adds its own lazy item, so cards are composed only as they scroll into
        // view.
        repeat(PRODUCT_CARD_ITEMS) {
            item {
                ProductCardShimmer()
            }
        }
    }
}

@Preview
@Composable
private fun HorizontalProductCardShimmerPreview() {
    JustoTheme {
        HorizontalProductCardShimmer()
    }
}
